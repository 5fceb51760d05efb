/*
 * Holds the walkthrough's page index and turns button actions into one-shot Event values for next,
 * back, exit and finish, which WalkthroughActivity observes. goNext posts a finish event rather
 * than a next-step event when the index is already 2, the last page.
 */
package com.renteto.vibely.ui.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renteto.vibely.ui.Event
import com.renteto.vibely.vibelycall.models.rows.walkthrough.ExitReason

class WalkthroughViewModel : ViewModel() {
    /**
     * Starts at 0 and follows the pager; changes go through postValue, so a read made right after
     * a post still sees the old value until the main thread applies it.
     */
    private val pageIndex = MutableLiveData<Int>(0)

    private val nextStepEvent = MutableLiveData<Event<Unit>>()
    private val backEvent = MutableLiveData<Event<Unit>>()

    private val exitEvent = MutableLiveData<Event<ExitReason>>()

    private val finishEvent = MutableLiveData<Event<Unit>>()

    fun getBackEvent(): LiveData<Event<Unit>> = backEvent
    fun getExitEvent(): LiveData<Event<ExitReason>> = exitEvent
    fun getNextStepEvent(): LiveData<Event<Unit>> = nextStepEvent
    fun getFinishEvent(): LiveData<Event<Unit>> = finishEvent
    fun getPageIndex(): MutableLiveData<Int> = pageIndex

    /**
     * The back event is posted before the index drops by one, for example from 1 to 0.
     */
    fun goBack() {
        backEvent.postValue(Event(Unit))
        pageIndex.postValue(pageIndex.value!! - 1)
    }

    fun goNext() {
        // the last page finishes the walkthrough instead of advancing
        if (pageIndex.value!! == 2) {
            finishEvent.postValue(Event(Unit))
            return
        }

        // From index 1 this posts a next-step event and sets the index to 2, so the following call
        // posts a finish event instead.
        nextStepEvent.postValue(Event(Unit))
        pageIndex.postValue(pageIndex.value!! + 1)
    }

    /**
     * Each of these three methods posts a different ExitReason on one exitEvent stream, and the
     * activity branches on that reason.
     */
    fun confirmExit() {
        exitEvent.postValue(Event(ExitReason.EXIT_WALKTHROUGH))
    }

    fun cancelExit() {
        exitEvent.postValue(Event(ExitReason.EXIT_CANCEL))
    }

    fun requestExitDialog() {
        exitEvent.postValue(Event(ExitReason.EXIT_DIALOG))
    }

}
