/*
 * Returns the same time one calendar day later; Joda DateTime is immutable, so the receiver is
 * unchanged.
 */
package com.renteto.vibely.vibelycall.util

import org.joda.time.DateTime

fun DateTime.tomorrow(): DateTime {
    return plusDays(1)
}
