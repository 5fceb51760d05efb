package com.renteto.vibely.vibelycall.store

import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Flowable
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Storage contract for contacts waiting on a call; save and delete are deferred Completables,
 * while isTopContact and saveTopContactIds run at once.
 */
interface PendingCallStore {
    fun clear(): Completable
    fun insert(call: Contact): Completable
    fun getTopContactIds(): Flowable<String>
    fun isTopContact(id: String): Boolean
    fun findById(id: String): Maybe<Contact>
    fun saveTopContactIds(ids: List<String>)
    fun save(call: Contact): Completable
    fun getCalls(): List<Contact>
    fun getIds(): Flowable<String>
}
