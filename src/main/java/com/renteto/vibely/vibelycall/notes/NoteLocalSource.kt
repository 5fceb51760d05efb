package com.renteto.vibely.vibelycall.notes

import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Local note store; findNoteById gives Maybe, lookups of several notes give Single.
 */
interface NoteLocalSource {

    fun saveNote(note: Reminder): Completable
    fun findNoteAfter(id: String, time: Long): Single<Reminder>
    fun findNoteById(id: String): Maybe<Reminder>
    fun getAllNotes(): Single<List<Reminder>>
    fun clearNotes()

}
