/*
 * Schedule entry with a String type and mutable Int start and end; the empty companion lets
 * companion extension functions attach to it.
 */
package com.renteto.vibely.vibelycall.models.schedule2

data class HourlySchedule(
    val type: String,
    var start: Int,
    var end: Int,
) {
    companion object
}
