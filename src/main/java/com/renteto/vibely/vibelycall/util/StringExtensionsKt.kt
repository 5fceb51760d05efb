/*
 * Whole-word search: reports whether a term occurs bounded by word boundaries, ignoring case by
 * default.
 */
package com.renteto.vibely.vibelycall.util

import java.util.Locale
import java.util.regex.Pattern

fun String.containsExact(subItem: String, ignoreCase: Boolean = true): Boolean {
    var haystack = this
    var item = subItem

    if (ignoreCase) {
        haystack = haystack.lowercase(Locale.getDefault())
        item = item.lowercase(Locale.getDefault())
    }

    // Pattern.quote makes regex characters in the term literal; for example, "cat" is found in
    // "the cat sat" but not in "concatenate".
    return Pattern.compile("\\b${Pattern.quote(item)}\\b")
        .matcher(haystack)
        .find()
}
