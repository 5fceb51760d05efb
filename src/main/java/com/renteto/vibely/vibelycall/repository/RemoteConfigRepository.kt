/*
 * Declares Rx streams of CalendarAccount and CalendarEvent items, Completable save and remove
 * operations keyed by an fqn string, and Completable calls that activate defaults and fetch remote
 * config.
 */
package com.renteto.vibely.vibelycall.repository

import com.renteto.vibely.vibelycall.models.summary.CalendarAccount
import com.renteto.vibely.vibelycall.models.summary.CalendarEvent
import io.reactivex.Completable
import io.reactivex.Flowable

interface RemoteConfigRepository {
    fun loadSettingsEntry(): Flowable<CalendarAccount>

    fun loadFeatureFlags(): Flowable<CalendarEvent>

    fun saveFeatureFlag(fqn: String): Completable

    fun loadContactDetails(): Flowable<CalendarEvent>

    fun removeFeatureFlag(fqn: String): Completable

    fun activateDefaults(): Completable

    fun fetchRemoteConfig(): Completable

}
