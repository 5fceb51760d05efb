/*
 * Immutable reminder model: an id, a caller id and a Long time.
 */
package com.renteto.vibely.vibelycall.models.reminder2

data class Reminder (
    val id: String,
    val callerId: String,
    val time: Long
)
