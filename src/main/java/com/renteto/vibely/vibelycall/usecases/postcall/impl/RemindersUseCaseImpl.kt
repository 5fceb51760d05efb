/*
 * Implements the reminder operations by handing each one straight to a NoteSyncSource, with no
 * filtering or scheduling of its own.
 */
package com.renteto.vibely.vibelycall.usecases.postcall.impl

import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import com.renteto.vibely.vibelycall.usecases.postcall.RemindersUseCase
import io.reactivex.Completable
import io.reactivex.Single

class RemindersUseCaseImpl(
        private val remindersRepository: NoteSyncSource
) : RemindersUseCase {

    override fun addReminder(reminder: Reminder): Completable = remindersRepository.saveNote(reminder)

    /**
     * Returns the source's full note list as given, without filtering.
     */
    override fun get(): Single<List<Reminder>> = remindersRepository.getAllNotes()

    /**
     * saveNote deletes the stored reminder and its alarm.
     */
    override fun cancel(reminder: Reminder): Completable = remindersRepository.saveNote(reminder)

    /**
     * The number is wrapped in a CallerNumber for syncNotes; ignoreElements discards its
     * emissions, so callers see only completion or error.
     */
    override fun addReminderForNumber(number: String): Completable {
        return remindersRepository.syncNotes(CallerNumber(number)).ignoreElements()
    }
}
