/*
 * Keeps local settings in one private shared preferences file, each under its own key, with a
 * default for when nothing is stored yet. Plain values are read and written directly. Results
 * built with Single.just hold the value read when the method is called, while loadCurrentPlan
 * defers its read to an io thread until subscription. The current plan is stored as Gson JSON and
 * also pushed into a BehaviorSubject, which is seeded at construction by blocking on
 * loadCurrentPlan. That field has to stay below the key fields, because Kotlin initializes
 * properties in declaration order.
 */
package com.renteto.vibely.vibelycall.settings.impl

import android.content.Context
import com.google.gson.Gson
import com.renteto.vibely.ui.models.overlay.EnabledOverlayFunctions
import com.renteto.vibely.vibelycall.config.repository.LocalSettingsStore
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.Callable

class SharedPreferencesStore(private val context: Context): LocalSettingsStore {
    private val initialInstallKey = "key_initial_install_0"

    private val accentuationCounterKey = "key_accentuation_counter"

    private val rateUsCounterKey = "key_rate_us_counter"
    private val rateUsLastCalledKey = "key_rate_us_last_time_called"
    private val ratedKey = "key_was_rated"

    private val enabledOverlayFunctionsKey = "key_enabled_overlay_functions"

    private val urgentCallThroughKey = "key_urgent_call_through"

    private val currentSubscriptionPlanKey = "key_current_subscription_plan"
    private val whatsNewViewedKey = "key_whats_new_viewed"

    private val planSelectedKey = "key_plan_selected"

    private val standardEventDurationKey = "key_standard_event_duration"

    // Seeded with the stored plan, so new subscribers get the current one first
    private val currentPlanSubject = BehaviorSubject.createDefault(this.loadCurrentPlan().blockingGet())

    /**
     * Defaults to true, so a fresh install reports true until clearInitialInstall writes false.
     */
    override fun isInitialInstall() =
        Single.just(getSharedPreferences().getBoolean(initialInstallKey, true))

    override fun getRateUsCounter() =
        getSharedPreferences().getInt(rateUsCounterKey, 0)

    override fun clearInitialInstall() {
        getSharedPreferences().edit().putBoolean(initialInstallKey, false).apply()
    }

    override fun isPlanSelected() =
        Single.just(getSharedPreferences().getBoolean(planSelectedKey, false))

    override fun isRated() =
        getSharedPreferences().getBoolean(ratedKey, false)

    /**
     * With nothing stored, the fallback is the JSON of an EnabledOverlayFunctions built with all
     * four arguments true, and Gson parses that. Each call parses again and returns a new object.
     */
    override fun getEnabledOverlayFunctions() =
        Gson()
            .fromJson(
                getSharedPreferences().getString(
                    enabledOverlayFunctionsKey,
                    Gson().toJson(
                        EnabledOverlayFunctions(
                            true, true,
                            true, true
                        ))
                ),
                EnabledOverlayFunctions::class.java
            )

    /**
     * This is a read followed by a write: with 2 stored, getRateUsCounter gives 2 and 3 is
     * written. The apply call updates the in-memory preferences at once, so the next read sees 3.
     */
    override fun incrementRateUsCounter() {
        getSharedPreferences().edit().putInt(rateUsCounterKey, getRateUsCounter() + 1).apply()
    }

    /**
     * The BehaviorSubject replays the latest plan to each new subscriber, then emits every value
     * later passed to setCurrentPlan.
     */
    override fun observeCurrentPlan(): Observable<AccountModel> =
        currentPlanSubject.subscribeOn(Schedulers.io())

    override fun getAccentuationCounter() =
        getSharedPreferences().getInt(accentuationCounterKey, 0)

    override fun isUrgentCallThroughEnabled() =
        Single.just(getSharedPreferences().getBoolean(urgentCallThroughKey, false))

    override fun incrementAccentuationCounter() {
        getSharedPreferences().edit().putInt(accentuationCounterKey, getAccentuationCounter() + 1).apply()
    }

    /**
     * Returns 30 when no duration has been stored.
     */
    override fun getStandardEventDuration()=
        Single.just(getSharedPreferences().getInt(standardEventDurationKey, 30))

    override fun markRated() {
        getSharedPreferences().edit().putBoolean(ratedKey, true).apply()
    }

    override fun markPlanSelected() {
        getSharedPreferences().edit().putBoolean(planSelectedKey, true).apply()
    }

    /**
     * With no stored JSON, this parses a serialized default AccountModel().
     */
    override fun loadCurrentPlan() =
        Single.fromCallable(Callable {
            Gson().fromJson(
                getSharedPreferences().getString(currentSubscriptionPlanKey,
                    Gson().toJson(AccountModel())),
                AccountModel::class.java
            )
        }).subscribeOn(Schedulers.io())

    /**
     * Every accessor opens the same named private file, so all the keys above live in one store.
     */
    private fun getSharedPreferences() =
        context.getSharedPreferences("config_shared_preferences", Context.MODE_PRIVATE)

    override fun getRateUsLastCalled() =
        getSharedPreferences().getLong(rateUsLastCalledKey, 0)

    /**
     * Reads the flag when called, then on subscription writes and emits its inverse. For example,
     * a stored false leads to true being written and emitted, because also returns the old value
     * before the negation.
     */
    override fun toggleUrgentCallThrough() =
        isUrgentCallThroughEnabled().map{
            !it.also {
                getSharedPreferences().edit().putBoolean(urgentCallThroughKey, !it).apply()
            }
        }

    override fun setRateUsLastCalled(time: Long) {
        getSharedPreferences().edit().putLong(rateUsLastCalledKey, time).apply()
    }

    override fun setEnabledOverlayFunctions(value: EnabledOverlayFunctions) {
        getSharedPreferences()
            .edit()
            .putString(enabledOverlayFunctionsKey, Gson().toJson(value))
            .apply()
    }

    /**
     * Writes the JSON first and then emits, so a subscriber that reacts by calling loadCurrentPlan
     * reads the new plan.
     */
    override fun setCurrentPlan(value: AccountModel) {
        getSharedPreferences()
            .edit()
            .putString(currentSubscriptionPlanKey, Gson().toJson(value))
            .apply()
        currentPlanSubject.onNext(value)
    }

    override fun setWhatsNewViewed(viewed: Boolean) {
        getSharedPreferences().edit().putBoolean(whatsNewViewedKey, viewed).apply()
    }

    override fun setStandardEventDuration(value: Int) {
        getSharedPreferences().edit().putInt(standardEventDurationKey, value).apply()
    }

}
