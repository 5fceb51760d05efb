package com.renteto.vibely.vibelycall.store

import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.contact.PhoneNumber
import f.b.h_2
import io.reactivex.Maybe

/**
 * Read-only view of stored calls; lookups by id are split between a single Maybe and streamed
 * results.
 */
interface CallQueryRepository {
    fun loadCall(id: String): Maybe<Contact>
    fun getCalls(): h_2<Contact>
    fun getCallsByType(id: String): h_2<Contact>
    fun getCallDetails(id: String): h_2<PhoneNumber>
}
