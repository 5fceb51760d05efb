/*
 * Puts the local reminder store, the alarm scheduler and the remote source behind one
 * NoteSyncSource interface. Local writes are chained to alarm changes. A reminder is first stored
 * and then its alarm is set, and a reminder is first deleted locally and then its alarm is
 * cancelled. Reads, cleanup and the three remote operations pass straight to one delegate each,
 * without touching alarms.
 */
package com.renteto.vibely.vibelycall.repository.reminders.impl

import com.renteto.vibely.vibelycall.notes.NoteEditor
import com.renteto.vibely.vibelycall.notes.NoteLocalSource
import com.renteto.vibely.vibelycall.notes.NoteRemoteSource
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import com.renteto.vibely.vibelycall.models.book.CallOption
import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import io.reactivex.Flowable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RemindersRepositoryImpl(
    private val database: NoteLocalSource,
    private val system: NoteEditor,
    private val remote: NoteRemoteSource
) : NoteSyncSource {

    override fun clearNotes() {
        database.clearNotes()
    }

    override fun getAllNotes(): Single<List<Reminder>> = database.getAllNotes()

    override fun findNoteById(id: String): Maybe<Reminder> = database.findNoteById(id)

    /**
     * flatMapCompletable schedules the alarm using the reminder the store emits, so it carries the
     * generated id. If the store errors, no alarm is set and the error passes to the caller.
     */
    override fun findNoteAfter(callerId: String, time: Long): Completable {
        return database.findNoteAfter(callerId, time)
            .flatMapCompletable {
                system.setReminderAlarm(it)
            }
    }

    /**
     * andThen subscribes to the alarm cancel only after the local delete completes. A failed
     * delete skips the cancel and surfaces its error.
     */
    override fun saveNote(reminder: Reminder): Completable {
        return database.saveNote(reminder)
            .andThen(system.removeReminderAlarm(reminder))
    }

    /**
     * Remote results are returned as they come, with no local caching or alarm changes.
     */
    override fun updateRemoteNote(callerNumber: String, optionBody: BookOptionBody): Flowable<Any> {
        return remote.updateRemoteNote(callerNumber, optionBody)
    }

    override fun pushNote(callOptionBody: CallOption): Flowable<Any> {
        return remote.pushNote(callOptionBody)
    }

    override fun syncNotes(callerNumber: CallerNumber): Flowable<Any> {
        return remote.syncNotes(callerNumber)
    }
}
