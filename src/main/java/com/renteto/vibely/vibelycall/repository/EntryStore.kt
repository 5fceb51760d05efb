package com.renteto.vibely.vibelycall.repository

import com.renteto.vibely.vibelycall.models.summary.CalendarAccount
import f.b.b_2
import f.b.m

interface EntryStore {

    fun save(name: CalendarAccount): b_2

    /**
     * The result may hold null when no account matches the name.
     */
    fun find(name: String): m<CalendarAccount?>
}
