package com.renteto.vibely.vibelycall.notes

import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import com.renteto.vibely.vibelycall.models.book.CallOption
import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import f.b.b_2
import f.b.h_2
import f.b.m
import f.b.v

/**
 * Combines local and remote note operations; findNoteAfter returns b_2 here rather than v.
 */
interface NoteSyncSource {

    fun saveNote(note: Reminder): b_2
    fun findNoteAfter(id: String, time: Long): b_2
    fun getAllNotes(): v<List<Reminder>>
    fun clearNotes()

    fun pushNote(option: CallOption): h_2<Any>
    fun updateRemoteNote(id: String, body: BookOptionBody): h_2<Any>
    fun findNoteById(id: String): m<Reminder>
    fun syncNotes(callerNumber: CallerNumber): h_2<Any>

}
