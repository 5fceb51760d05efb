package com.renteto.vibely.vibelycall.repository.calendar.impl

import com.renteto.vibely.vibelycall.models.summary.CalendarAccount
import com.renteto.vibely.vibelycall.models.summary.CalendarEvent
import com.renteto.vibely.vibelycall.repository.EntryStore
import com.renteto.vibely.vibelycall.repository.FeatureRepository
import com.renteto.vibely.vibelycall.repository.SyncActions
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Accounts come from the system calendar, their sync flag from the local store (unsynced until
 * stored); past-events sync is switched on the backend.
 */
class CalendarRepositoryImpl(
    private val system: FeatureRepository,
    private val database: EntryStore,
    private val remote: SyncActions
) : CalendarRepository {

    override fun getAccounts(): Flowable<CalendarAccount> =
        system.loadCalendarAccounts().concatMapSingle { account ->
            database.find(account.name).map { it!! }.toSingle(CalendarAccount(account.name, false))
        }

    override fun enableSyncForAccount(accountName: String): Completable =
        database.save(CalendarAccount(accountName, true))

    override fun disableSyncForAccount(accountName: String): Completable =
        database.save(CalendarAccount(accountName, false))

    /**
     * The coming week's events of every synced account.
     */
    override fun getAccountInfo(): Flowable<CalendarEvent> =
        getAccounts().filter { it.isSync }.concatMap { system.findContactsByGroup(it.name) }

    override fun startPastEventsSync(): Completable = remote.syncSettings()

    override fun stopPastEventsSync(): Completable = remote.resetSettings()
}
