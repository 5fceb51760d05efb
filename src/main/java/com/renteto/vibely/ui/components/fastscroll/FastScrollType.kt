/*
 * Distinguishes title rows from content rows in fast-scroll lists.
 */
package com.renteto.vibely.ui.components.fastscroll

enum class FastScrollType(value: Int) {
    TYPE_TITLE(2147483646),
    TYPE_CONTENT(Int.MAX_VALUE)
}
