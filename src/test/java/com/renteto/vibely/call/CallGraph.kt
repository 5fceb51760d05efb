package com.renteto.vibely.call

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.domain.app.AppLaunchFlow
import com.renteto.vibely.vibelycall.domain.billing.SubscriptionGateway
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.call.CurrentCallInfo
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import com.renteto.vibely.ui.dashboard.DeviceBook
import io.realm.Realm
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The app's own graph, started as the process starts, with a user of the service signed in. */
object CallGraph {
    val app get() = RuntimeEnvironment.getApplication()

    fun start() {
        // The Realm stand-in keeps its data for the whole run, as a phone keeps its files: each test starts empty.
        Realm.deleteRealm(Realm.getDefaultConfiguration()!!)
        AppGraph.start()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS
        )
        DeviceBook.install()
        logIn()
    }

    lateinit var email: String

    private fun logIn() {
        val api: VibelyApi = AppGraph.get()
        email = "user-${UUID.randomUUID()}@example.com"
        api.fetchVibes(RegisterRequest("Ann", email, "secret-pass")).blockingSubscribe()
        LocalBackend.openLink(email)
        val tokens = api.loginWithEmail(EmailLoginRequest(email, "secret-pass")).blockingFirst()
        UserStorage.saveUser(User(email, null, tokens.access_token, tokens.refresh_token), app)
        // The app's start-up work after a login: the plan is the one the backend holds (lite until a purchase).
        AppGraph.get<AppLaunchFlow>().onAppStart().blockingAwait()
    }

    /** The user buys Premium: the store has confirmed the purchase to the backend, the app posts it and refreshes the plan. */
    fun premium() {
        val token = "tok-" + UUID.randomUUID()
        LocalBackend.server.confirmStorePurchase(token, "01premium", "GPA.$token")
        AppGraph.get<SubscriptionGateway>().postPurchase(PurchaseDetails("GPA.$token", 1, 0L, token, true, "01premium", "sig", null)).blockingSubscribe()
        AppGraph.get<AppLaunchFlow>().onAppStart().blockingAwait()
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
        val intent = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).setPackage(app.packageName)
            .apply { if (number != null) putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number) }
        // Android builds the manifest's receiver anew for each broadcast (Robolectric would keep one).
        for (receiver in app.packageManager.queryBroadcastReceivers(intent, 0)) {
            (Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The phone rings with a call from [number]; gives the call once the app has screened it. */
    fun ringing(number: String): CurrentCallInfo {
        phoneState(TelephonyManager.CALL_STATE_RINGING, number)
        val session: CallSessionStore = AppGraph.get()
        return await({ session.getCall() }) { it?.callState == CurrentCallInfo.CallState.READY }!!
    }

    /** A call the phone logs as it ends. */
    fun log(number: String, type: Int, seconds: Long) = DeviceBook.call(number, type, System.currentTimeMillis(), seconds)

    fun <T> await(read: () -> T?, done: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 20_000
        var value = runCatching(read).getOrNull()
        while (!done(value) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            value = runCatching(read).getOrNull()
        }
        return value
    }
}
