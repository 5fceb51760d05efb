/*
 * Declares a Koin module that binds data, permission, phone, reminder, calendar, contact and
 * user-session interfaces to their implementations. Most bindings are singles, so each one is
 * created on first request and reused for the life of the Koin application. Several are built only
 * from the Android context, and others take their arguments from other bindings by type. One store
 * class stands behind two interfaces, so both see the same state.
 */
package com.renteto.vibely.di

import com.renteto.vibely.vibelycall.repository.FeatureRepository
import com.renteto.vibely.vibelycall.callstore.CallPreferences
import com.renteto.vibely.vibelycall.calllog.CallLogReader
import com.renteto.vibely.vibelycall.store.CallQueryRepository
import com.renteto.vibely.vibelycall.local.call.CallLocalCache
import com.renteto.vibely.vibelycall.permissions.PermissionsFilter
import com.renteto.vibely.vibelycall.permissions.PermissionsSystem
import com.renteto.vibely.vibelycall.permissions.impl.PermissionsFilterImpl
import com.renteto.vibely.vibelycall.permissions.impl.PermissionsSystemImpl
import com.renteto.vibely.vibelycall.data.phone.PhoneSystem
import com.renteto.vibely.vibelycall.data.phone.impl.TelephonyPhoneSystem
import com.renteto.vibely.vibelycall.notes.NoteEditor
import com.renteto.vibely.vibelycall.data.user.TokenStore
import com.renteto.vibely.vibelycall.repository.calendar.impl.CalendarProvider
import com.renteto.vibely.vibelycall.repository.contacts.impl.AndroidContactsRepository
import com.renteto.vibely.vibelycall.repository.notification.impl.NotificationSystemImpl
import com.renteto.vibely.vibelycall.repository.reminders.impl.AndroidAlarmScheduler
import com.renteto.vibely.vibelycall.repository.user.impl.UserSystem
import com.renteto.vibely.vibelycall.repository2.PermissionUtils
import com.renteto.vibely.vibelycall.availability.AvailabilityRepository
import com.renteto.vibely.vibelycall.availability.dao.AvailabilityRepositoryImpl
import com.renteto.vibely.vibelycall.bookSetting.BookSettingUseCase
import com.renteto.vibely.vibelycall.bookSetting.impl.BookSettingUseCaseImpl
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository
import com.renteto.vibely.vibelycall.repository.calendar.impl.CalendarRepositoryImpl
import com.renteto.vibely.vibelycall.repository.reminders.impl.RemindersRepositoryImpl
import com.renteto.vibely.vibelycall.calllog.CallStateStore
import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.data.schedule.impl.ScheduleRepositoryImpl
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactRepositoryImpl
import com.renteto.vibely.vibelycall.repository.user.impl.UserLocal
import com.renteto.vibely.vibelycall.store.CallRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val repositoryModule = module {
    // Each of these singles is created from the context passed to Koin at startup, and that
    // happens only when its interface is first injected.
    single<FeatureRepository> { CalendarProvider(androidContext()) }
    single<CallQueryRepository> { AndroidContactsRepository(androidContext()) }
    single<CallPreferences> { CallLogReader(androidContext()) }
    single<PhoneSystem> { TelephonyPhoneSystem(androidContext()) }
    // PermissionsSystem is the only factory in this module, so each requester gets a new
    // PermissionsSystemImpl. Its PermissionUtils comes from utilitiesModule, so that module must
    // be loaded alongside this one.
    factory<PermissionsSystem> { PermissionsSystemImpl(androidContext(), get<PermissionUtils>()) }
    single<PermissionsFilter> { PermissionsFilterImpl(get()) }
    single<NoteEditor> { AndroidAlarmScheduler(androidContext()) }
    single<CallLocalCache> { NotificationSystemImpl(androidContext()) }
    single<TokenStore> { UserSystem(androidContext()) }
    // These singles are resolved lazily by parameter type, so the order of declarations within the
    // module does not change which instances they receive.
    single<NoteSyncSource> { RemindersRepositoryImpl(get(), get(), get()) }
    single<AvailabilityRepository> { AvailabilityRepositoryImpl(get()) }
    single<BookSettingUseCase> { BookSettingUseCaseImpl(get()) }
    single<CalendarRepository> { CalendarRepositoryImpl(get(), get(), get()) }
    single<CallRepository> { ContactRepositoryImpl(get(), get(), get()) }
    // One call state store answers both for the call history and for the current call session.
    single { CallStateStore(get(), get(), get()) }
    // Resolving through the existing single instead of calling the constructor again means both
    // interfaces return one store object, so they can never diverge into two separate copies.
    single<CallHistoryRepository> { get<CallStateStore>() }
    single<CallSessionStore> { get<CallStateStore>() }
    single<UserSession> { UserLocal(androidContext(), get(), get()) }
    single<ScheduleRepository> { ScheduleRepositoryImpl(get()) }
}
