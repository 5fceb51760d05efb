package com.renteto.vibely.vibelycall.store

import com.renteto.vibely.vibelycall.models.contact.Contact
import f.b.h_2
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Storage contract for contacts waiting on a call; save and delete are deferred Completables,
 * while hasCall and removeIds run at once.
 */
interface PendingCallStore {
    fun clear(): Completable
    fun delete(call: Contact): Completable
    fun getPendingIds(): h_2<String>
    fun hasCall(id: String): Boolean
    fun loadCall(id: String): Maybe<Contact>
    fun removeIds(ids: List<String>)
    fun save(call: Contact): Completable
    fun getCalls(): List<Contact>
    fun getIds(): h_2<String>
}
