/*
 * Holds the scenario screen's state as streams of Event wrappers posted with postValue, which can
 * be called from any thread and delivers on the main thread. Observers take the content out with
 * getContentIfNotHandled. Pressing next emits an event and logs an analytics event.
 */
package com.renteto.vibely.ui.dashboard.premiumshowcase.scenario

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.schedule.ScheduleSettings
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent

class PremiumScenarioViewModel(private val analytics: AnalyticsTracker) : ViewModel(),
    DismissListener {

    private val resetEvents: MutableLiveData<Event<Any>> = MutableLiveData()
    private val nextPressEvents: MutableLiveData<Event<Any>> = MutableLiveData()
    private val optionEvents: MutableLiveData<Event<ScheduleSettings>> = MutableLiveData()

    override fun onDismiss() {
        resetEvents.postValue(Event(Any()))
    }

    /**
     * The stream is exposed as read-only LiveData, so only this class can post to it.
     */
    fun getNextPressEvents(): LiveData<Event<Any>> = nextPressEvents

    fun getOptionEvents(): LiveData<Event<ScheduleSettings>> = optionEvents

    fun onNextPressed() {
        nextPressEvents.postValue(Event(Any()))
        // The enum name is lowercased, so SCENARIO_NEXT_PRESS is logged as "scenario_next_press".
        analytics.logEvent(AnalyticsEvent.SCENARIO_NEXT_PRESS.name.toLowerCase())
    }
}
