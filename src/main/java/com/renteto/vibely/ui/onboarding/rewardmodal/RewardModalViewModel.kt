/*
 * Holds the reward modal's one-shot navigation event and reports an analytics event when save is
 * pressed. onSaveClick publishes a new Event that wraps a DialogEvent to navigationEvent, which
 * the fragment observes, and then logs the press.
 */
package com.renteto.vibely.ui.onboarding.rewardmodal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import io.reactivex.disposables.CompositeDisposable

class RewardModalViewModel(private val reportAnalyticsEventUseCase: AnalyticsTracker) : ViewModel() {

    private var disposables = CompositeDisposable()

    // - MARK: - LiveData
    private val _navigationEvent = MutableLiveData<Event<DialogEvent>>()
    val navigationEvent: LiveData<Event<DialogEvent>>
        get() = _navigationEvent

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun onSaveClick() {
        // setValue delivers the value synchronously and must be called on the main thread.
        _navigationEvent.setValue(
            Event(DialogEvent()))

        // The enum name is lowercased before logging, so REWARD_NEXT_PRESS is sent as
        // "reward_next_press".
        reportAnalyticsEventUseCase.logEvent(AnalyticsEvent.REWARD_NEXT_PRESS.name.toLowerCase())
    }

}
