/*
 * Receives the try-out screen's user actions and turns each into a posted event and an analytics
 * log. Each press method posts an Event into its own private MutableLiveData, which views observe
 * through the read-only getters. It also logs the matching AnalyticsEvent name in lower case.
 * Because postValue is used, callers may run on any thread, and observers receive the value later
 * on the main thread.
 */
package com.renteto.vibely.ui.dashboard.premiumshowcase.tryout

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.freshchat.consumer.sdk.Freshchat
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.ui.models.overlay.OverlayAction
import com.renteto.vibely.ui.models.overlay.OverlayActionListener
import com.renteto.vibely.ui.schedule.ScheduleSettings
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent

class PremiumTryOutViewModel(

    private val context: Context,
    private val analytics: AnalyticsTracker

) : ViewModel(), OverlayActionListener,
    DismissListener {

    private val dismissEvent = MutableLiveData<Event<Any>>()

    private val optionSelected = MutableLiveData<Event<OverlayAction>>()

    private val ctaEvent = MutableLiveData<Event<Any>>()

    private val exitEvent = MutableLiveData<Event<Any>>()

    private val remindEvent = MutableLiveData<Event<Any>>()

    private val navigationEvent = MutableLiveData<Event<ScheduleSettings>>()

    /**
     * Posts the chosen option first, then logs a name for that option, e.g. TRY_ME_LATER logs
     * "t_o_tml_press". REMIND only logs here; remindEvent is posted solely by fireRemindEvent.
     */
    override fun onAction(option: OverlayAction) {

        // If two actions are posted before the main thread dispatches, observers see only the
        // later one.
        optionSelected.postValue(Event(option))

        when (option) {

            OverlayAction.BLOCK ->
                analytics.logEvent(AnalyticsEvent.T_O_BLOCK_PRESS.name.toLowerCase())

            OverlayAction.TRY_ME_LATER ->
                analytics.logEvent(AnalyticsEvent.T_O_TML_PRESS.name.toLowerCase())

            OverlayAction.BOOK ->
                analytics.logEvent(AnalyticsEvent.T_O_BML_PRESS.name.toLowerCase())

            OverlayAction.REMIND ->
                analytics.logEvent(AnalyticsEvent.T_O_REMIND_PRESS.name.toLowerCase())


        }

    }

    override fun onDismiss() {
        dismissEvent.postValue(Event(Any()))
    }

    /**
     * Opens the Freshchat conversation screen with the context given at construction, then logs
     * the press.
     */
    fun openFreshChat() {

        Freshchat.showConversations(context)

        analytics.logEvent(AnalyticsEvent.T_O_FRESH_CHAT_PRESS.name.toLowerCase())

    }

    fun onCtaPressed() {
        ctaEvent.postValue(Event(Any()))
        analytics.logEvent(AnalyticsEvent.T_O_CTA_PRESS.name.toLowerCase())
    }

    fun onExitPressed() {
        exitEvent.postValue(Event(Any()))
        analytics.logEvent(AnalyticsEvent.T_O_EXIT_PRESS.name.toLowerCase())
    }

    fun getDismissEvent(): LiveData<Event<Any>> = dismissEvent

    fun getCtaEvent(): LiveData<Event<Any>> = ctaEvent

    fun getExitEvent(): LiveData<Event<Any>> = exitEvent

    fun getRemindEvent(): LiveData<Event<Any>> = remindEvent

    fun getOptionSelected(): LiveData<Event<OverlayAction>> = optionSelected

    fun getNavigationEvent(): LiveData<Event<ScheduleSettings>> = navigationEvent

    /**
     * Posts remindEvent with no payload and logs nothing, unlike the press handlers.
     */
    fun fireRemindEvent() {
        remindEvent.postValue(Event(Any()))
    }

}
