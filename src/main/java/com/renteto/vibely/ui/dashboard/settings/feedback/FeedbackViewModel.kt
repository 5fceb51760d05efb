/*
 * Holds the feedback screen's one-shot events as LiveData, and opens the Freshchat conversation
 * screen while logging an analytics event for it. Each event is posted with postValue, so it
 * reaches observers on the main thread; several posts before that thread runs deliver only the
 * last.
 */
package com.renteto.vibely.ui.dashboard.settings.feedback

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.freshchat.consumer.sdk.Freshchat
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.ui.schedule.ScheduleSettings
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent

class FeedbackViewModel(
    private val context: Context,
    private val analytics: AnalyticsTracker
) : ViewModel(),
    DismissListener {

    private val _navigateBackEvent = MutableLiveData<Event<Any>>()
    val navigateBackEvent: LiveData<Event<Any>>
        get() = _navigateBackEvent

    override fun onDismiss() {
        _navigateBackEvent.postValue(Event(Any()))
    }

    fun openFreshchat() {
        Freshchat.showConversations(context)

        // The analytics name is the enum constant lowercased, for example
        // FEEDBACK_CONTACT_US_PRESS becomes feedback_contact_us_press.
        val eventName = AnalyticsEvent.FEEDBACK_CONTACT_US_PRESS.name.toLowerCase()
        analytics.logEvent(eventName)
    }

    fun requestSendEmail() {
       _sendEmailEvent.postValue(Event(Any()))
    }

    private val _toastEvent = MutableLiveData<Event<ScheduleSettings>>()
    val toastEvent: LiveData<Event<ScheduleSettings>>
        get() = _toastEvent

    /**
     * Declared after requestSendEmail, which works because that method only runs once construction
     * has initialized every property.
     */
    private val _sendEmailEvent = MutableLiveData<Event<Any>>()
    val sendEmailEvent: LiveData<Event<Any>>
        get() = _sendEmailEvent

}
