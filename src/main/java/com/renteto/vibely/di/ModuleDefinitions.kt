/*
 * Registers the app's remote data sources in a Koin module, binding each interface to an
 * implementation built from the Android context and from further dependencies resolved by get().
 * Eleven bindings are single, so one shared instance is created on first request and reused;
 * PasswordResetRemote and VerifyRemote are factory bindings, so every lookup builds a new
 * instance. androidContext() resolves only when Koin was started with an Android context, and each
 * get() needs a matching definition in some loaded module or the lookup fails when the binding is
 * first requested.
 */
package com.renteto.vibely.di

import com.renteto.vibely.vibelycall.account.AccountRemote
import com.renteto.vibely.vibelycall.account.impl.AccountRemoteImpl
import com.renteto.vibely.vibelycall.data.auth.AuthRemoteDataSource
import com.renteto.vibely.vibelycall.data.auth.impl.AuthRemoteDataSourceImpl
import com.renteto.vibely.vibelycall.blocking.BlockingInfoRemote
import com.renteto.vibely.vibelycall.blocking.remote.BlockingInfoRemoteImpl
import com.renteto.vibely.vibelycall.repository.SyncActions
import com.renteto.vibely.vibelycall.config.repository.RemoteConfig
import com.renteto.vibely.vibelycall.settings.impl.FirebaseRemoteConfigStore
import com.renteto.vibely.vibelycall.store.RecordWriter
import com.renteto.vibely.vibelycall.data.logging.CallReportApi
import com.renteto.vibely.vibelycall.data.logging.SettingsApi
import com.renteto.vibely.vibelycall.data.logging.ReportUploadApi
import com.renteto.vibely.vibelycall.notes.NoteRemoteSource
import com.renteto.vibely.vibelycall.auth.password.PasswordResetRemote
import com.renteto.vibely.vibelycall.auth.password.impl.PasswordResetRemoteImpl
import com.renteto.vibely.vibelycall.data.user.SessionRemote
import com.renteto.vibely.vibelycall.verification.VerifyRemote
import com.renteto.vibely.vibelycall.verification.impl.VerifyRemoteImpl
import com.renteto.vibely.vibelycall.repository.calendar.impl.CalendarRemote
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactsRemote
import com.renteto.vibely.vibelycall.repository.logging.impl.CallLoggingRemote
import com.renteto.vibely.vibelycall.repository.logging.impl.FeatureLoggingRemote
import com.renteto.vibely.vibelycall.repository.logging.impl.ReferrerLoggingRemote
import com.renteto.vibely.vibelycall.repository.reminders.impl.RemindersRemote
import com.renteto.vibely.vibelycall.repository.user.impl.UserRemote
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * Being a (Module) -> Unit function object, this can be passed directly as the moduleDeclaration
 * argument of module(), which calls invoke with the module under construction.
 */
object ModuleDefinitions : (Module) -> Unit {

    /**
     * Delegates to the extension so the definitions below run with Module as receiver, letting
     * single and factory be called without a qualifier.
     */
    override fun invoke(module: Module) = module.registerDefinitions()

    private fun Module.registerDefinitions() {
        // Logger
        single<CallReportApi> { CallLoggingRemote(androidContext(), get()) }
        // Koin infers the type each get() resolves from the constructor parameter it fills, so
        // changing a constructor's parameter type changes which definition must exist.
        single<SettingsApi> { FeatureLoggingRemote(androidContext(), get()) }

        // Contacts
        single<RecordWriter> { ContactsRemote(androidContext(), get()) }

        // Remote Config
        single<RemoteConfig> { FirebaseRemoteConfigStore() }

        // Password Reset
        factory<PasswordResetRemote> { PasswordResetRemoteImpl(get()) }

        // Login and Register
        single<AuthRemoteDataSource> { AuthRemoteDataSourceImpl(androidContext(), get(), get()) }

        // Verify
        factory<VerifyRemote> { VerifyRemoteImpl(androidContext(), get()) }

        // Session
        single<SessionRemote> { UserRemote(androidContext(), get()) }

        // Note
        single<NoteRemoteSource> { RemindersRemote(androidContext(), get()) }

        // Calendar
        single<SyncActions> { CalendarRemote(androidContext(), get()) }

        // Blocking
        single<BlockingInfoRemote> { BlockingInfoRemoteImpl(get()) }

        // Account
        single<AccountRemote> { AccountRemoteImpl(get()) }

        // Referrer logging
        single<ReportUploadApi> { ReferrerLoggingRemote(androidContext(), get()) }
    }
}
