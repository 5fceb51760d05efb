/*
 * Returns a new mutable list holding the same elements, leaving the receiver list unchanged.
 */
package com.renteto.vibely.vibelycall.util

fun <T> List<T>.copy(): MutableList<T> {
    return toMutableList()
}
