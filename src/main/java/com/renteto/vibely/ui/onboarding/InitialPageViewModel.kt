/*
 * Holds the description text and one-shot signals for an onboarding start screen. descriptionText
 * starts with the repository's backup launch description, and loadDescription replaces it with the
 * configured string. showLoading and navigateNext each post an Event wrapping DialogEvent(show =
 * true), which a view reads through the read-only LiveData.
 */
package com.renteto.vibely.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.vibelycall.data.localization.LocalizationRepository
import com.renteto.vibely.vibelycall.domain.app.ConfigStringProvider

class InitialPageViewModel(
    private val getInitialPageDescriptionUseCase: ConfigStringProvider,
    localizationRepository: LocalizationRepository,
) : ViewModel() {

    /**
     * Exposed as MutableLiveData, so a bound view can also write it; the backup text stays until
     * loadDescription runs.
     */
    val descriptionText: MutableLiveData<String> = MutableLiveData(localizationRepository.getLaunchScreenBackupDescription())

    private val mutableLoadingEvent = MutableLiveData<Event<DialogEvent>>()
    val loadingEvent: LiveData<Event<DialogEvent>>
        get() = mutableLoadingEvent

    private val mutableNavigationEvent = MutableLiveData<Event<DialogEvent>>()
    val navigationEvent: LiveData<Event<DialogEvent>>
        get() = mutableNavigationEvent

    fun showLoading() {
        mutableLoadingEvent.value = Event(DialogEvent(show = true))
    }

    fun navigateNext() {
        mutableNavigationEvent.value = Event(DialogEvent(show = true))
    }

    fun loadDescription() {
        // The provider is read synchronously, and setting value must happen on the main thread.
        descriptionText.value = getInitialPageDescriptionUseCase.get()
    }
}
