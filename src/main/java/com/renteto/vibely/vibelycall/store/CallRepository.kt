/*
 * Declares the main contact store, with Completable writes for contacts, urgent reports and
 * category changes, Flowable streams of pending, all and top contacts and ids, and Maybe lookups
 * by id; saveRecord matches the RecordWriter signature.
 */
package com.renteto.vibely.vibelycall.store

import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.contact.PhoneNumber
import com.renteto.vibely.vibelycall.models.report.CallerUrgentBody
import io.reactivex.Flowable
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Contact store that combines deferred writes and Maybe lookups with the synchronous findCall,
 * isTopContact and saveTopContactIds.
 */
interface CallRepository {
    fun save(call: Contact): Completable
    fun saveRecord(report: CallerUrgentBody): Completable
    fun clear(): Completable
    fun updateCall(id: String, newCategory: ContactCategory): Completable

    fun getPending(): Flowable<Contact>
    fun getAll(): Flowable<Contact>
    fun getIds(): Flowable<String>
    fun getTopContacts(): Flowable<Contact>
    fun getCallDetails(id: String): Flowable<PhoneNumber>
    fun loadCall(id: String): Maybe<Contact>
    fun loadRecent(id: String): Maybe<Contact>
    /**
     * Returns at once with a nullable Contact, so a missing id is a null result rather than an
     * empty Maybe.
     */
    fun findCall(id: String): Contact?
    fun isTopContact(id: String): Boolean

    /**
     * Returns nothing, so a caller gets no completion signal and sees failure only as a thrown
     * exception.
     */
    fun saveTopContactIds(ids: List<String>)
    fun delete(call: Contact): Completable
}
