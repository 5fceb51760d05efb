/*
 * Streams system calendar account names wrapped in SystemCalendarAccount, and CalendarEvent
 * results found by a search term or by group.
 */
package com.renteto.vibely.vibelycall.repository

import com.renteto.vibely.vibelycall.models.summary.CalendarEvent
import io.reactivex.Flowable

interface FeatureRepository {

    data class SystemCalendarAccount(val name: String)

    /**
     * Loads the system calendar accounts
     */
    fun loadCalendarAccounts(): Flowable<SystemCalendarAccount>

    fun findContacts(term: String): Flowable<CalendarEvent>

    fun findContactsByGroup(group: String): Flowable<CalendarEvent>
}
