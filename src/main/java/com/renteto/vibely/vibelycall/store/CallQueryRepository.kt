/*
 * Read-only contact lookups: one Maybe by id, Flowable streams by phone number or of all contacts,
 * and PhoneNumber details.
 */
package com.renteto.vibely.vibelycall.store

import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.contact.PhoneNumber
import io.reactivex.Flowable
import io.reactivex.Maybe

interface CallQueryRepository {
    fun findById(id: String): Maybe<Contact>
    fun findAll(): Flowable<Contact>
    fun findByPhoneNumber(id: String): Flowable<Contact>
    fun getCallDetails(id: String): Flowable<PhoneNumber>
}
