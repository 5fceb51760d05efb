/*
 * Holds one item's old and new values together as a pair.
 */
package com.renteto.vibely.ui.diff

data class Change<T>(val oldData: T, val newData: T)
