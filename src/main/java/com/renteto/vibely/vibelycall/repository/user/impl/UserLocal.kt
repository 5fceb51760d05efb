/*
 * Keeps the user's flags and numbers in one private SharedPreferences file and forwards session
 * and token work to a SessionRemote and a TokenStore. Each read or write opens the preferences
 * again, so values always come from the shared file. The key_accentuation flag is also mirrored in
 * a BehaviorSubject, which setNotificationsEnabled updates after each write. getProfile joins the
 * two collaborators: it takes a token from the caller or from the store, registers it for push,
 * then asks the remote to use it.
 */
package com.renteto.vibely.vibelycall.repository.user.impl

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.freshchat.consumer.sdk.Freshchat
import com.renteto.vibely.vibelycall.data.user.SessionRemote
import com.renteto.vibely.vibelycall.data.user.TokenStore
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import io.reactivex.Flowable
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Callable

class UserLocal(
    private val context: Context,
    private val remote: SessionRemote,
    private val system: TokenStore
) : UserSession {

    private val prefsName = "shared_preferences_user"

    private val keyAccentuation: String = "key_accentuation"
    private val keyAutoHangUp: String = "key_auto_hang_up"
    private val keyMlSchedule: String = "key_ml_schedule"
    private val keyPermissionContinued: String =
        "key_permission_continue_has_been_clicked"
    private val keyWalkthroughViewed: String = "key_has_viewed_walkthrough"
    private val keyOverlayYPosition: String = "key_overlay_y_position"

    /**
     * Seeded at construction with the stored key_accentuation value. This initializer calls
     * getPreferences, so prefsName and context must be declared above it. If it moved above
     * prefsName, the name would still be null when read.
     */
    private val accentuationSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(isOnboarded())

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(
            prefsName,
            Context.MODE_PRIVATE
        )
    }

    override fun boolSubject(): BehaviorSubject<Boolean> {
        return accentuationSubject
    }

    override fun isOnboarded(): Boolean {
        return getPreferences().getBoolean(keyAccentuation, false)
    }

    override fun isFirstLaunch(): Boolean {
        return getPreferences().getBoolean(
            keyPermissionContinued,
            false
        )
    }

    override fun isPremium(): Boolean {
        // Defaults to true when the key has never been written.
        return getPreferences().getBoolean(keyMlSchedule, true)
    }

    override fun setStep(step: Int) {
        // Shares key_overlay_y_position with getAttempts, so a value set here is what getAttempts
        // returns.
        getPreferences().edit().putInt(keyOverlayYPosition, step).apply()
    }


    override fun setReminderEnabled(enabled: Boolean) {
        getPreferences().edit()
            .putBoolean(keyAutoHangUp, enabled)
            .apply()
    }

    override fun getUser(): User? {
        return UserStorage.loadUser(context)
    }

    /**
     * Only sets the walkthrough flag to true; every other key keeps its value.
     */
    override fun clear() {
        getPreferences().edit()
            .putBoolean(keyWalkthroughViewed, true).apply()
    }

    /**
     * Falls back to a third of the device screen height, for example 1920 px gives 640, until
     * setStep stores a value.
     */
    override fun getAttempts(): Int {
        return getPreferences().getInt(
            keyOverlayYPosition,
            Resources.getSystem().displayMetrics.heightPixels / 3
        )
    }

    override fun observeOnboarding(): Single<Boolean> {
        // The read is deferred until subscription and uses the flag written by setReminderEnabled,
        // defaulting to true.
        return Single.fromCallable(
            Callable {
                getPreferences().getBoolean(keyAutoHangUp, true)
            }
        )
    }

    override fun setNotificationsEnabled(isEnabled: Boolean): Completable {
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // subscribers to the subject see the new value before it is persisted.
        return Completable.fromCallable(Callable {
            getPreferences()
                .edit()
                .putBoolean(
                    keyAccentuation,
                    isEnabled
                )
                .apply()
            accentuationSubject.onNext(isEnabled)
        })
    }

    override fun observeLoggedIn(): Flowable<Boolean> {
        return remote.observeSession()
    }

    override fun setAuthToken(token: String?) {
        system.saveToken(token)
    }

    override fun setPremium(premium: Boolean) {
        getPreferences().edit().putBoolean(keyMlSchedule, premium).apply()
    }

    override fun isLoggedIn(): Boolean {
        return system.hasToken()
    }

    override fun getProfile(token: String?): Flowable<Any> {
        // A non-null token registers for push when the Flowable is built and is then passed on. A
        // null token is fetched from the store, and both steps then happen inside
        // flatMapPublisher, only when someone subscribes.
        return token?.let {
            Freshchat.getInstance(context).setPushRegistrationToken(token)
            remote.fetchSession(token)
        } ?: system.observeToken()
            .flatMapPublisher {
                Freshchat.getInstance(context).setPushRegistrationToken(it)
                remote.fetchSession(it)
            }
    }
}
