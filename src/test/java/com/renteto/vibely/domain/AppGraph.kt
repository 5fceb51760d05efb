package com.renteto.vibely.domain

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.callstore.CallPreferences
import com.renteto.vibely.vibelycall.calllog.CallLogReader
import com.renteto.vibely.vibelycall.calllog.CallStateStore
import com.renteto.vibely.vibelycall.repository.FeatureRepository
import com.renteto.vibely.vibelycall.repository.calendar.impl.CalendarProvider
import com.renteto.vibely.vibelycall.repository.contacts.impl.AndroidContactsRepository
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactRepositoryImpl
import com.renteto.vibely.vibelycall.store.CallQueryRepository
import com.renteto.vibely.vibelycall.store.CallRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment

/**
 * The app's own Koin graph (started by VibelyApplication) and what Android does at process start
 * that Robolectric leaves until first use: the manifest's content providers (the Firebase and
 * Facebook SDKs' init providers) are created.
 */
object AppGraph {
    fun start() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        resolver.acquireContentProviderClient("com.renteto.vibely.firebaseinitprovider")
        resolver.acquireContentProviderClient("com.renteto.vibely.FacebookInitProvider")
        loadKoinModules(pendingBindings)
    }

    inline fun <reified T : Any> get(): T = KoinContextHandler.get().get()

    /** Data-layer bindings no module of the app holds yet (to be wired by the integrator). */
    private val pendingBindings = module {
        single<CallRepository> { ContactRepositoryImpl(get(), get(), get()) }
        single<CallHistoryRepository> { CallStateStore(get(), get(), get()) }
        single<FeatureRepository> { CalendarProvider(androidContext()) }
        single<CallQueryRepository> { AndroidContactsRepository(androidContext()) }
        single<CallPreferences> { CallLogReader(androidContext()) }
    }
}
