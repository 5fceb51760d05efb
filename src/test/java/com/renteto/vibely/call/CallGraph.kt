package com.renteto.vibely.call

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.renteto.vibely.domain.AppGraph
import io.realm.Realm
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.blocking.BlockingInfoRemote
import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.blocking.remote.BlockingInfoRemoteImpl
import com.renteto.vibely.vibelycall.calendar.CalendarProfileUseCase
import com.renteto.vibely.vibelycall.calllog.CallLogReader
import com.renteto.vibely.vibelycall.calllog.CallStateStore
import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.callstore.CallPreferences
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.config.repository.RemoteConfig
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.data.phone.PhoneSystem
import com.renteto.vibely.vibelycall.data.phone.impl.TelephonyPhoneSystem
import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.data.schedule.impl.ScheduleRepositoryImpl
import com.renteto.vibely.vibelycall.data.user.SessionRemote
import com.renteto.vibely.vibelycall.data.user.TokenStore
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.mode.ScheduleDefaults
import com.renteto.vibely.vibelycall.mode.impl.ScheduleDefaultsImpl
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.repository.contacts.impl.AndroidContactsRepository
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactRepositoryImpl
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactsRemote
import com.renteto.vibely.vibelycall.repository.user.impl.UserLocal
import com.renteto.vibely.vibelycall.repository.user.impl.UserRemote
import com.renteto.vibely.vibelycall.repository.user.impl.UserSystem
import com.renteto.vibely.vibelycall.settings.impl.FirebaseRemoteConfigStore
import com.renteto.vibely.vibelycall.store.CallQueryRepository
import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.store.RecordWriter
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * The app's graph plus, until the data and net modules bind them, the stores the call layer
 * needs (the real classes). Calendar and call-report sync have no built class yet.
 */
object CallGraph {
    private val pending = module(override = true) {
        single<CallQueryRepository> { AndroidContactsRepository(androidContext()) }
        single<RecordWriter> { ContactsRemote(androidContext(), get()) }
        single<CallRepository> { ContactRepositoryImpl(get(), get(), get()) }
        single<CallPreferences> { CallLogReader(androidContext()) }
        single { CallStateStore(get(), get(), get()) } bind CallHistoryRepository::class bind CallSessionStore::class
        single<RemoteConfig> { FirebaseRemoteConfigStore() }
        single<PhoneSystem> { TelephonyPhoneSystem(androidContext()) }
        single<ScheduleRepository> { ScheduleRepositoryImpl(get()) }
        single<ScheduleDefaults> { ScheduleDefaultsImpl(get()) }
        single<BlockingInfoRemote> { BlockingInfoRemoteImpl(get()) }
        single<TokenStore> { UserSystem(androidContext()) }
        single<SessionRemote> { UserRemote(androidContext(), get()) }
        single<UserSession> { UserLocal(androidContext(), get(), get()) }
        single<CalendarProfileUseCase> { unbuilt() }
        single<CallReportSyncApi> { unbuilt() }
    }

    private inline fun <reified T> unbuilt(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, m, _ -> throw UnsupportedOperationException("${T::class.java.simpleName}.${m.name} is not built yet") } as T

    val app get() = RuntimeEnvironment.getApplication()

    fun start() {
        LocalBackend.server
        AppGraph.start()
        // What google-services does at process start.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").build())
        }
        Realm.init(app)
        // Crash reporting is started nowhere in the app yet; here it records breadcrumbs and sends nothing.
        Bugsnag.start(app, Configuration("0".repeat(32)).apply {
            autoTrackSessions = false
            releaseStage = "test"
            enabledReleaseStages = setOf("production")
        })
        loadKoinModules(pending)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS
        )
        logIn()
    }

    private fun logIn() {
        val api: VibelyApi = AppGraph.get()
        val email = "user-${UUID.randomUUID()}@example.com"
        api.fetchVibes(RegisterRequest("Ann", email, "secret-pass")).blockingSubscribe()
        val tokens = api.loginWithEmail(EmailLoginRequest(email, "secret-pass")).blockingFirst()
        UserStorage.saveUser(User(email, null, tokens.access_token, tokens.refresh_token), app)
    }

    /** Another user of the service logs a call from the number and reports it as spam. */
    fun reportedBySomeoneElse(number: String) {
        logIn()
        val api: VibelyApi = AppGraph.get()
        val time = System.nanoTime()
        api.uploadFile(RemoteCallReport("incoming", time, 5, number, null, false, "allowed", "none", "", false, "normal", 3, "")).blockingSubscribe()
        api.reportCallSpam(CallSpamReport(time, true, "scam", "")).blockingSubscribe()
        logIn()
    }

    /** What Android does when the phone state changes: the state is set, the broadcast delivered. */
    fun phoneState(state: Int, number: String?) {
        val tm = app.getSystemService(TelephonyManager::class.java)!!
        shadowOf(tm).setCallState(state)
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .apply { if (number != null) putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T> await(read: () -> T?, done: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 10_000
        var value = runCatching(read).getOrNull()
        while (!done(value) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            value = runCatching(read).getOrNull()
        }
        return value
    }
}
