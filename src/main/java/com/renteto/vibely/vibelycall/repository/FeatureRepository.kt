package com.renteto.vibely.vibelycall.repository

import com.renteto.vibely.vibelycall.models.summary.CalendarEvent
import f.b.h_2

interface FeatureRepository {

    data class SystemCalendarAccount(val name: String)

    /**
     * Loads the system calendar accounts
     */
    fun loadCalendarAccounts(): h_2<SystemCalendarAccount>

    /**
     * term is a search text, while group narrows the results to one contact group.
     */
    fun findContacts(term: String): h_2<CalendarEvent>

    fun findContactsByGroup(group: String): h_2<CalendarEvent>
}
