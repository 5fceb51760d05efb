/*
 * Four schedule types, each carrying a lowercase String value used to represent it as text.
 */
package com.renteto.vibely.vibelycall.models.schedule2

enum class ScheduleType(val value: String) {
    REGULAR("regular"),
    WORK("work"),
    PERSONAL("personal"),
    SLEEP("sleep")
}
