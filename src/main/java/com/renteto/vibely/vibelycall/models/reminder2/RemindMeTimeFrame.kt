/*
 * Mutable data holder for a single Long start value.
 */
package com.renteto.vibely.vibelycall.models.reminder2

data class RemindMeTimeFrame(
    var start: Long
)
