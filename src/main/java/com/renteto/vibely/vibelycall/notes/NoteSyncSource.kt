/*
 * Joins NoteLocalSource's methods with NoteRemoteSource's, except fetchRemoteNote, which this
 * interface does not declare. The local-style methods return Completable, Single or Maybe, and the
 * remote-style ones return Flowable<Any>.
 */
package com.renteto.vibely.vibelycall.notes

import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import com.renteto.vibely.vibelycall.models.book.CallOption
import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Combines local and remote note operations; findNoteAfter returns Completable here rather than Single.
 */
interface NoteSyncSource {

    fun saveNote(note: Reminder): Completable
    fun findNoteAfter(id: String, time: Long): Completable
    fun getAllNotes(): Single<List<Reminder>>
    /**
     * Unlike every other method here, this one returns nothing, so callers get no completion or
     * error signal.
     */
    fun clearNotes()

    fun pushNote(option: CallOption): Flowable<Any>
    fun updateRemoteNote(id: String, body: BookOptionBody): Flowable<Any>
    fun findNoteById(id: String): Maybe<Reminder>
    fun syncNotes(callerNumber: CallerNumber): Flowable<Any>

}
