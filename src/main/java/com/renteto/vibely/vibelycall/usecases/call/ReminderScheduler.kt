package com.renteto.vibely.vibelycall.usecases.call

import io.reactivex.Completable

interface ReminderScheduler {
    /**
     * Returns Completable for setting up a remind-me-later flow for this contact.
     */
    fun scheduleReminder(contactId: String, displayName: String, phoneNumber: String): Completable
}
