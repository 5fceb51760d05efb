package com.renteto.vibely.vibelycall.notes

import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import com.renteto.vibely.vibelycall.models.book.CallOption
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import com.renteto.vibely.vibelycall.models.retrofit.availability.ServerReminderAvailabilities
import f.b.h_2

/**
 * Server side of notes, built from call options and caller number.
 */
interface NoteRemoteSource {

    fun pushNote(option: CallOption): h_2<Any>
    fun fetchRemoteNote(option: CallOption): h_2<ServerReminderAvailabilities>
    fun updateRemoteNote(id: String, body: BookOptionBody): h_2<Any>
    fun syncNotes(callerNumber: CallerNumber): h_2<Any>

}
