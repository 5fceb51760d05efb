package com.renteto.vibely.vibelycall.notes

import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import f.b.b_2
import f.b.m
import f.b.v

/**
 * Local note store; findNoteById gives m, lookups of several notes give v.
 */
interface NoteLocalSource {

    fun saveNote(note: Reminder): b_2
    fun findNoteAfter(id: String, time: Long): v<Reminder>
    fun findNoteById(id: String): m<Reminder>
    fun getAllNotes(): v<List<Reminder>>
    fun clearNotes()

}
