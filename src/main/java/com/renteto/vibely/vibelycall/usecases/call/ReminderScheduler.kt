package com.renteto.vibely.vibelycall.usecases.call

import f.b.b_2

interface ReminderScheduler {
    /**
     * Returns b_2 for setting up a remind-me-later flow for this contact.
     */
    fun scheduleReminder(contactId: String, displayName: String, phoneNumber: String): b_2
}
