/*
 * Declares the Koin bindings for local storage: one Room database, the two DAOs taken from it, and
 * the other stores, each bound to the interface type that consumers must ask Koin for. Every
 * definition is a singleton built on first request rather than when Koin starts. The database is
 * built only when something first needs AppDatabase, an AvailabilityDao or a ContactQueries.
 */
package com.renteto.vibely.di

import androidx.room.Room
import com.renteto.vibely.vibelycall.AppDatabase
import com.renteto.vibely.vibelycall.getMigration1To2
import com.renteto.vibely.vibelycall.availability.AvailabilityLocalSource
import com.renteto.vibely.vibelycall.availability.dao.AvailabilityDao
import com.renteto.vibely.vibelycall.availability.dao.AvailabilityLocalSourceImpl
import com.renteto.vibely.vibelycall.callstore.AdditionalCallInfoStore
import com.renteto.vibely.vibelycall.calllog.RealmAdditionalCallInfoStore
import com.renteto.vibely.vibelycall.repository.EntryStore
import com.renteto.vibely.vibelycall.notes.NoteLocalSource
import com.renteto.vibely.vibelycall.data.schedule.ScheduleService
import com.renteto.vibely.vibelycall.data.schedule.impl.ScheduleWriterImpl
import com.renteto.vibely.vibelycall.config.repository.LocalSettingsStore
import com.renteto.vibely.vibelycall.settings.impl.SharedPreferencesStore
import com.renteto.vibely.vibelycall.store.PendingCallStore
import com.renteto.vibely.vibelycall.repository.calendar.impl.AccountDatabase
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactQueries
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactsDataBase
import com.renteto.vibely.vibelycall.repository.reminders.impl.RemindersDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {

    single(createdAtStart = false) {
        // The database file is named vibely.db in the app's database directory. The migration
        // returned by getMigration1To2() is registered so Room can upgrade an existing file with
        // an older schema version instead of throwing when no migration path exists.
        Room.databaseBuilder(androidContext(), AppDatabase::class.java, "vibely.db")
            .addMigrations(getMigration1To2())
            .build()

    }
    // Both DAOs come from the same AppDatabase singleton, so they share its connection and
    // migration setup.
    single<AvailabilityDao>(createdAtStart = false) { get<AppDatabase>().getAvailabilityDao() }
    single<ContactQueries>(createdAtStart = false) { get<AppDatabase>().getContactsRepository() }
    single<EntryStore>(createdAtStart = false) { AccountDatabase() }
    // The second argument is resolved from the constructor's parameter type when PendingCallStore
    // is first requested, and Koin throws at that point if no module binds that type.
    single<PendingCallStore>(createdAtStart = false) { ContactsDataBase(androidContext(), get()) }
    single<AdditionalCallInfoStore>(createdAtStart = false) {  RealmAdditionalCallInfoStore() }
    single<LocalSettingsStore>(createdAtStart = false) { SharedPreferencesStore(androidContext()) }
    single<NoteLocalSource>(createdAtStart = false) { RemindersDatabase(androidContext())}
    single<ScheduleService>(createdAtStart = false) { ScheduleWriterImpl() }

    // Placed after the stores, but order here has no effect: get() runs only when this singleton
    // is first built.
    single<AvailabilityLocalSource>(createdAtStart = false) { AvailabilityLocalSourceImpl(get()) }
}
