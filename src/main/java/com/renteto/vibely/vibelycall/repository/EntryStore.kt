/*
 * Saves a CalendarAccount and looks one up by a name string.
 */
package com.renteto.vibely.vibelycall.repository

import com.renteto.vibely.vibelycall.models.summary.CalendarAccount
import io.reactivex.Completable
import io.reactivex.Maybe

interface EntryStore {

    fun save(name: CalendarAccount): Completable

    fun find(name: String): Maybe<CalendarAccount?>
}
