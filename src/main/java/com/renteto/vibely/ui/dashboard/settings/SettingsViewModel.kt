/*
 * Drives the settings screen. observeState subscribes to the current plan and to the mode toggle:
 * it keeps a premium flag and swaps the menu list, posting each new list as a one-shot event. A
 * click resolves its position against that stored list and becomes either a navigation event or a
 * premium-dialog event, and is then logged to analytics. observeState must have run, and the mode
 * stream must have emitted, before any click or list read, because data is lateinit. All
 * subscriptions are held in disposables until onCleared.
 */
package com.renteto.vibely.ui.dashboard.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.freshchat.consumer.sdk.Freshchat
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.settings.SettingsOptionPressEvent
import com.renteto.vibely.ui.events.settings.SettingsOptionsEvent
import com.renteto.vibely.ui.settings.SettingsEntry
import com.renteto.vibely.ui.settings.SettingsItemContent
import com.renteto.vibely.ui.schedule.ScheduleSettings
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.usecase.auth.ShareVibelyUseCase
import com.renteto.vibely.vibelycall.mode.ModeToggle
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SettingsViewModel(
        private val context: Context,
        private val shareVibelyUseCase: ShareVibelyUseCase,
        private val configRepository: ConfigRepository,
        private val accentuationUseCase: ModeToggle,
        private val analytics: AnalyticsTracker
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val listEvents = MutableLiveData<Event<SettingsOptionsEvent>>()
    private val navigationEvents = MutableLiveData<Event<SettingsOptionPressEvent>>()
    private val freshChatEvents = MutableLiveData<Event<Any>>()
    private val premiumDialogEvents = MutableLiveData<Event<ScheduleSettings>>()
    /**
     * Starts at false, so the non-null reads below succeed before the plan stream first emits.
     */
    private val premiumState = MutableLiveData<Boolean>(false)
    /**
     * Reading this before the mode stream's first value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: List<SettingsEntry<SettingsItemContent>>

    /**
     * Opens the conversation screen, then logs the event name in lower case.
     */
    fun openFreshChat() {
        Freshchat.showConversations(context)
        analytics.logEvent(AnalyticsEvent.SETTINGS_FRESH_CHAT.name.toLowerCase())
    }

    fun getFreshChatEvents(): LiveData<Event<Any>> = freshChatEvents
    fun getNavigationEvents() : LiveData<Event<SettingsOptionPressEvent>> = navigationEvents
    fun getPremiumDialogEvents(): LiveData<Event<ScheduleSettings>> = premiumDialogEvents
    fun getListEvents() : LiveData<Event<SettingsOptionsEvent>> = listEvents

    /**
     * The wrapped Any carries no data; each post is a fresh Event, so observers see every request
     * once.
     */
    fun emitFreshChatEvent() {
        freshChatEvents.postValue(Event(Any()))
    }

    /**
     * Each call adds another pair of subscriptions, so calling it twice doubles the postings.
     */
    fun observeState() {
        /**
         * Determine whether or not user is on a premium plan
         */
        configRepository.observeCurrentPlan()
                .doOnNext { account ->
                    if(SubscriptionPlan.valueOf(account.plan.toUpperCase()) != SubscriptionPlan.LITE) {
                        // Any plan other than LITE counts as premium. An unrecognized plan name
                        // makes valueOf throw, which ends this subscription through the error
                        // handler.
                        premiumState.postValue(true)
                    } else {
                        premiumState.postValue(false)
                    }
                }
                .subscribe({}, ErrorReporter.handleEmptyError())
                .addTo(disposables)

        /**
         * If accentuation mode is enabled, the settings menu list also shows the schedule option
         */
        accentuationUseCase.observeEnabled()
                .doOnNext { enabled ->
                    if(enabled) {
                        // data is set synchronously here, while the list event reaches observers
                        // later through postValue.
                        data = SettingsMenu.fullItems
                        listEvents.postValue(Event(SettingsOptionsEvent(data)))
                    } else {
                        data = SettingsMenu.basicItems
                        listEvents.postValue(Event(SettingsOptionsEvent(data)))
                    }
                }
                .subscribe({}, ErrorReporter.handleEmptyError())
                .addTo(disposables)
    }

    fun shareApp() {
        shareVibelyUseCase.share(context.getString(R.string.share_message))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * A premium row is grey (GREY8) while the user is not premium, and white otherwise;
     * non-premium rows are always white.
     */
    fun getItemColor(item: SettingsItemContent) : Int {
        return when {
            item.premium && premiumState.getValue()!! -> context.getColor(R.color.WHITE)
            item.premium -> context.getColor(R.color.GREY8)
            else -> context.getColor(R.color.WHITE)
        }
    }

    fun onItemClicked(position: Int) {
        val entry = data[position]
        // The entry id is used as an index into SettingsAction.values(), matching how SettingsMenu
        // assigns ids.
        val action = SettingsAction.values()[entry.id]

        // The premium dialog appears only for a premium row when the user is not premium; every
        // other tap navigates.
        if(entry.content!!.premium && !premiumState.getValue()!!) {
            premiumDialogEvents.postValue(Event(ScheduleSettings(count = R.string.premium_feature)))
        } else {
            navigationEvents.postValue(Event(SettingsOptionPressEvent(action)))
        }

        // Logged for both outcomes, with the premium flag sent as "true" or "false".
        analytics.logEvent(action.name, "subscribedToPremium" to premiumState.getValue()!!.toString())
    }
}
