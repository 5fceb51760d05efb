package com.renteto.vibely.vibelycall.notes

import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import io.reactivex.Completable

/**
 * Creates or edits a single note.
 */
interface NoteEditor {

    fun createNote(note: Reminder): Completable
    fun editNote(note: Reminder): Completable

}
