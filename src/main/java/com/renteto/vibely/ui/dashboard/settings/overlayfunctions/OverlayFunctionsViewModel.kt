/*
 * Holds the overlay functions screen state. It seeds four rows and four enabled flags from the
 * settings that ScreenNavigationHolder returns at construction. toggleFunction flips one row,
 * publishes the new list and a toast id, updates the matching flag and writes a changed settings
 * copy back to the holder. The other public methods only post one-shot Event values, which the
 * fragment turns into dialogs, dismissals and navigation.
 */
package com.renteto.vibely.ui.dashboard.settings.overlayfunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.events.function.FunctionInfoEvent
import com.renteto.vibely.ui.events.function.FunctionOverlayType
import com.renteto.vibely.ui.events.function.FunctionToggleEvent
import com.renteto.vibely.ui.events.function.FunctionTypeEvent
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.ui.models.overlay.EnabledOverlayFunctions
import com.renteto.vibely.vibelycall.domain.app.ScreenNavigationHolder
import com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionsRow
import com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType
import com.renteto.vibely.vibelycall.util.copy

class OverlayFunctionsViewModel(private val overlayFunctionsUseCase: ScreenNavigationHolder) : ViewModel(), DismissListener {

    /**
     * A snapshot used only to seed initial values; toggleFunction reads the holder again, so
     * changes made elsewhere between toggles are kept.
     */
    private val settings: EnabledOverlayFunctions = overlayFunctionsUseCase.getCurrentScreen()

    private val _optionSelectedEvent = MutableLiveData<Event<FunctionInfoEvent>>()
    val optionSelectedEvent: LiveData<Event<FunctionInfoEvent>>
        get() = _optionSelectedEvent
    private val _dialogRequest = MutableLiveData<Event<FunctionTypeEvent>>()
    val dialogRequest: LiveData<Event<FunctionTypeEvent>>
        get() = _dialogRequest
    private val _functionsUpdated = MutableLiveData<Event<FunctionToggleEvent>>()
    val functionsUpdated: LiveData<Event<FunctionToggleEvent>>
        get() = _functionsUpdated
    private val _toastMessage = MutableLiveData<Event<Int>>()
    val toastMessage: LiveData<Event<Int>>
        get() = _toastMessage
    private val _navigateUpEvent = MutableLiveData<Event<DialogEvent>>()
    val navigateUpEvent: LiveData<Event<DialogEvent>>
        get() = _navigateUpEvent

    /**
     * These four flags start from the snapshot, and toggleFunction keeps each in step with its
     * row.
     */
    val blockEnabled = MutableLiveData(settings.blockEnabled)
    val bmlEnabled = MutableLiveData(settings.bmlEnabled)
    val tmlEnabled = MutableLiveData(settings.tmlEnabled)
    val rmlEnabled = MutableLiveData(settings.remindEnabled)

    /**
     * Row ids are the string resource ids, since Int.hashCode returns the value itself; the TML id
     * comes from overlay_option_tml while its title is try_me_later. The order BLOCK, BML, TML,
     * RML is the index order toggleFunction uses.
     */
    private var functions: MutableList<OverlayFunctionsRow> = mutableListOf(
            OverlayFunctionsRow(R.string.block.hashCode(),
                    OverlayType.BLOCK,
                    R.string.block,
                    settings.blockEnabled),
            OverlayFunctionsRow(R.string.bml_title.hashCode(),
                    OverlayType.BML,
                    R.string.bml_title,
                    settings.bmlEnabled),
            OverlayFunctionsRow(R.string.overlay_option_tml.hashCode(),
                    OverlayType.TML,
                    R.string.try_me_later,
                    settings.tmlEnabled),
            OverlayFunctionsRow(R.string.remind.hashCode(),
                    OverlayType.RML,
                    R.string.remind,
                    settings.remindEnabled)
    )


    /**
     * Returns the backing list itself, not a copy.
     */
    fun getFunctions(): MutableList<OverlayFunctionsRow>{
        return functions
    }


    /**
     * The index must be 0 to 3, or the lookup throws IndexOutOfBoundsException. Example: index 1
     * with BML enabled gives toggled = false, a toast of R.string.disabled, bmlEnabled = false,
     * and settings copied with bmlEnabled = false and saved.
     */
    fun toggleFunction(index: Int) {
        val currentItem = functions[index]
        val newList = functions.copy()
        val toggled = !currentItem.enabled
        val newItem = currentItem.copy(enabled = toggled)
        newList[index] = newItem

        // The edit goes into the list returned by copy, and functions is then pointed at that
        // list.
        functions = newList

        // The new list is published before the settings are saved.
        _functionsUpdated.value = Event(FunctionToggleEvent(functions))

        // Read fresh here, then replaced by one data-class copy in whichever branch runs.
        var enabledOverlayFunctions = overlayFunctionsUseCase.getCurrentScreen()

        if (toggled){
            _toastMessage.value = Event(R.string.enabled)
        } else {
            _toastMessage.value = Event(R.string.disabled)
        }

        when (currentItem.type) {
            OverlayType.BLOCK -> {
                with(blockEnabled) {
                    value = toggled
                }
                enabledOverlayFunctions = enabledOverlayFunctions.copy(blockEnabled = toggled)
            }
            OverlayType.BML -> {
                with(bmlEnabled) {
                    value = toggled
                }
                enabledOverlayFunctions = enabledOverlayFunctions.copy(bmlEnabled = toggled)
            }
            OverlayType.TML -> {
                with(tmlEnabled) {
                    value = toggled
                }
                enabledOverlayFunctions = enabledOverlayFunctions.copy(tmlEnabled = toggled)
            }
            OverlayType.RML -> {
                with(rmlEnabled) {
                    value = toggled
                }
                enabledOverlayFunctions = enabledOverlayFunctions.copy(remindEnabled = toggled)
            }
        }

        // Saves the copy with only the toggled field changed.
        this.overlayFunctionsUseCase.setCurrentScreen(enabledOverlayFunctions)
    }

    fun selectOption(option: OverlayType) {
        _optionSelectedEvent.value = Event(FunctionInfoEvent(option))
    }

    fun requestOptionInfo(){
        _dialogRequest.value = Event(FunctionTypeEvent(FunctionOverlayType.OPTION_INFO))
    }

    fun requestWalkthroughInfo(){
        _dialogRequest.value = Event(FunctionTypeEvent(FunctionOverlayType.WALKTHROUGH_INFO))
    }

    /**
     * Called as a DismissListener; the fragment answers the event by navigating up.
     */
    override fun onDismiss() {
        _navigateUpEvent.value = Event(DialogEvent())
    }
}
