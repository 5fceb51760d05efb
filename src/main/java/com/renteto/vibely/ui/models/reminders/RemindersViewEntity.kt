/*
 * Generic list entry: an item type plus an optional payload, which defaults to null.
 */
package com.renteto.vibely.ui.models.reminders

data class RemindersViewEntity<T>(
    val itemType: ReminderItemType,
    val data: T? = null
)
