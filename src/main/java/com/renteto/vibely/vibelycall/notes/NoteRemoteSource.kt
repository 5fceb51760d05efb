/*
 * Declares server-side note operations built on booking types: a CallOption is pushed or fetched,
 * an existing note is updated by id with a BookOptionBody, and notes are synced for one
 * CallerNumber.
 */
package com.renteto.vibely.vibelycall.notes

import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import com.renteto.vibely.vibelycall.models.book.CallOption
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import com.renteto.vibely.vibelycall.models.retrofit.availability.ServerReminderAvailabilities
import io.reactivex.Flowable

interface NoteRemoteSource {

    fun pushNote(option: CallOption): Flowable<Any>
    fun fetchRemoteNote(option: CallOption): Flowable<ServerReminderAvailabilities>
    fun updateRemoteNote(id: String, body: BookOptionBody): Flowable<Any>
    fun syncNotes(callerNumber: CallerNumber): Flowable<Any>

}
