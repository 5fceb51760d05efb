package com.renteto.vibely.vibelycall.notes

import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import f.b.b_2

/**
 * Creates or edits a single note.
 */
interface NoteEditor {

    fun createNote(note: Reminder): b_2
    fun editNote(note: Reminder): b_2

}
