/*
 * Holds the on/off state of three smart features and pushes each change both to the UI and to the
 * matching use case. The constructor reads each feature's current state, blocking on the Rx reads,
 * and builds the row list kept in featureRows. toggleFeature flips one row and posts the new list
 * and a toast text as LiveData Events. It then starts the matching use-case call, whose
 * subscription stays in disposables until onCleared. Walkthrough and dialog events are posted for
 * the fragment, which closes its dialog or the screen in response.
 */
package com.renteto.vibely.ui.dashboard.settings.smartfeatures

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.events.WalkthroughEvent
import com.renteto.vibely.ui.events.WalkthroughType
import com.renteto.vibely.ui.featuretoggle.FeatureToggleEvent
import com.renteto.vibely.vibelycall.mode.ModeToggle
import com.renteto.vibely.vibelycall.domain.app.ToggleableFeature
import com.renteto.vibely.vibelycall.interactors.BlockingSettings
import com.renteto.vibely.vibelycall.models.rows.features.SmartFeaturesRow
import com.renteto.vibely.vibelycall.util.copy
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SmartFeaturesViewModel(
        private val accentuationUseCase: ModeToggle,
        private val urgentFeatureUseCase: BlockingSettings,
        private val settingAutoHangUpUseCase: ToggleableFeature
) : ViewModel(), DismissListener {

    private val rows = MutableLiveData<Event<FeatureToggleEvent>>()
    private val walkthroughEvent = MutableLiveData<Event<WalkthroughEvent>>()
    private val toastMessage = MutableLiveData<Event<Int>>()
    private val dialogState = MutableLiveData<Event<DialogEvent>>()
    /**
     * Holds the current rows in display order. Each toggle replaces the whole list rather than
     * changing it in place, and toggleFeature reads it by index.
     */
    private var featureRows: List<SmartFeaturesRow>
    /**
     * Collects the use-case subscriptions started by toggleFeature so that onCleared can dispose
     * of them together.
     */
    private val disposables = CompositeDisposable()

    init {
        val accentuationEnabled = accentuationUseCase.isEnabled()
        // blockingGet waits on the constructing thread until each Rx read yields its value.
        val settingAutoHangUpEnabled = settingAutoHangUpUseCase.isEnabled().blockingGet()
        val urgentEnabled = urgentFeatureUseCase.isEnabled().blockingGet()
        val rows = mutableListOf<SmartFeaturesRow>()
        rows += SmartFeaturesRow(
                id = 1,
                title = R.string.call_prioritization,
                description = R.string.call_prioritization_description,
                enabled = accentuationEnabled
        )
        rows.add(
                SmartFeaturesRow(
                        id = 2,
                        title = R.string.auto_hangup,
                        description = R.string.auto_hangup_description,
                        enabled = settingAutoHangUpEnabled
                )
        )
        rows.add(
                SmartFeaturesRow(
                        id = 3,
                        title = R.string.emergency_call_through,
                        description = R.string.emergency_call_through_description,
                        enabled = urgentEnabled
                )
        )
        // Ids 1 to 3 are what toggleFeature switches on to pick a use case, and the list order
        // gives each row's index.
        this.featureRows = rows
    }

    /**
     * index must lie within featureRows, or the lookup throws. Example: with rows [1 on, 2 off, 3
     * on] and index 1, the row is id 2 and off, so newState is true. The list [1 on, 2 on, 3 on]
     * is posted, the enabled toast follows, and settingAutoHangUpUseCase is toggled.
     */
    fun toggleFeature(index: Int) {
        val toggle = featureRows[index]
        val toggles = featureRows.copy()
        val newState = !toggle.enabled
        // The data class copy keeps id, title and description, so the id lookup below still finds
        // the same row.
        toggles[index] = toggle.copy(enabled = newState)
        featureRows = toggles
        // postValue may be called from any thread, and the fragment receives the list on the main
        // thread.
        rows.postValue(Event(FeatureToggleEvent(toggles)))
        if(newState){
            toastMessage.postValue(Event(R.string.enabled))
        }else{
            toastMessage.postValue(Event(R.string.disabled))
        }
        // Row ids: 1 call prioritization, 2 auto hang-up, 3 emergency call-through
        val action: Int = featureRows[index].id
        when (action) {
            1 -> {
                accentuationUseCase
                        .toggle()
                        .subscribe({}, ErrorReporter.handleEmptyError())
                        .addTo(disposables)
            }
            2 -> {
                settingAutoHangUpUseCase
                        .toggle()
                        .subscribe({}, ErrorReporter.handleEmptyError())
                        .addTo(disposables)
            }
            3->{
                urgentFeatureUseCase
                        .clearBlocks()
                        .subscribe({}, ErrorReporter.handleEmptyError())
                        .addTo(disposables)
            }

        }
    }

    override fun onDismiss() {
        // The fragment responds to this event by navigating up.
        dialogState.postValue(Event(DialogEvent()))
    }
    override fun onCleared() {
        super.onCleared()
        // Stops any use-case calls still running when the view model is discarded.
        disposables.dispose()
    }
    fun getDialogState(): LiveData<Event<DialogEvent>> {
        return dialogState
    }
    fun getWalkthroughEvent(): LiveData<Event<WalkthroughEvent>> {
        return walkthroughEvent
    }

    fun getFeatureRows(): List<SmartFeaturesRow> {
        // Returns the current list directly. The fragment uses it for the first display, before
        // any rows event exists.
        return featureRows
    }
    fun getToastMessage(): LiveData<Event<Int>> {
        return toastMessage
    }

    fun getRows(): LiveData<Event<FeatureToggleEvent>> {
        return rows
    }
    fun showWalkthroughInfo() {
        // The fragment responds to this event by dismissing its walkthrough info dialog.
        walkthroughEvent.postValue(Event(WalkthroughEvent(WalkthroughType.WALKTHROUGH_INFO)))
    }
}
