/*
 * Bundles two display strings with the ReminderRowInfo rows listed under them.
 */
package com.renteto.vibely.ui.models.reminders

data class ReminderCardInfo(
    val dateTitle: String,
    val formattedDate: String,
    val reminderRows: List<ReminderRowInfo>
)
