/*
 * Combines typed key-value preference storage with queries over system call records returned as
 * SystemCallInfo, either singly, all at once, paged, filtered by time and text, or per contact.
 */
package com.renteto.vibely.vibelycall.callstore

import com.renteto.vibely.vibelycall.models.call.SystemCallInfo
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.Maybe

interface CallPreferences {

    fun putFloat(key: String, value: Float?)
    fun putLong(key: String, value: Long)
    fun putString(key: String, value: String?)
    fun putBoolean(key: String, value: Boolean)

    /**
     * getLong is non-nullable while getFloat and getString are nullable, so hasKey lets callers
     * tell a missing long from a stored one.
     */
    fun hasKey(key: String): Boolean
    fun getFloat(key: String): Float?
    fun getLong(key: String): Long
    fun getString(key: String): String?


    fun findCall(id: String): Maybe<SystemCallInfo>
    /**
     * Time bounds come first here, unlike getFilteredCalls, and paging defaults to 0.
     */
    fun getCallsListWithinTime(from: Long, to: Long, pageNumber: Int = 0, pageSize: Int = 0): Flowable<SystemCallInfo>
    fun getAllCalls(): Single<SystemCallInfo>
    fun getCalls(pageNumber: Int, pageSize: Int): Flowable<SystemCallInfo>
    fun getFilteredCalls(pageNumber: Int, pageSize: Int, query: String, from: Long, to: Long): Flowable<SystemCallInfo>
    /**
     * Selects calls by a contact hash rather than a call id.
     */
    fun getCallsForContact(hash: String, pageNumber: Int, pageSize: Int): Flowable<SystemCallInfo>

}
