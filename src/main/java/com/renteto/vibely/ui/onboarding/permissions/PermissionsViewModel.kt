/*
 * Drives a step-by-step permission walkthrough. It loads the required rows once at construction,
 * keeps them as the working list, and pushes fresh copies to the adapter whenever a highlight or
 * accepted flag changes. selectPermission records the tapped index and emits an event only for the
 * highlighted row; onNextPermission accepts the row at that index, moves the highlight on, and
 * after the last row sends a call-stream request and sets completed. loadCurrentPlan separately
 * reads the account plan and emits it as a plan event, and every Rx subscription sits in one
 * CompositeDisposable cleared in onCleared.
 */
package com.renteto.vibely.ui.onboarding.permissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.plan.PermissionEvent
import com.renteto.vibely.ui.events.plan.PlanEvent
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.app2.PermissionsProvider
import com.renteto.vibely.vibelycall.interactors.CallStreams
import com.renteto.vibely.vibelycall.models.screens.PermissionRow
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.KoinComponent
import org.koin.core.inject
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import io.reactivex.rxkotlin.addTo

class PermissionsViewModel(
    private val getRequiredPermissionsUseCase: PermissionsProvider,
    private val configRepository: ConfigRepository
) : ViewModel(), KoinComponent {
    private val disposables = CompositeDisposable()
    val completed = MutableLiveData<Boolean>(false)

    val adapter: PermissionAdapter = PermissionAdapter()

    private val mutablePermissionEvents = MutableLiveData<Event<PermissionEvent>>()
    val permissionEvents: LiveData<Event<PermissionEvent>>
        get() = mutablePermissionEvents

    private val mutablePlanEvents = MutableLiveData<Event<PlanEvent>>()
    val planEvents: LiveData<Event<PlanEvent>>
        get() = mutablePlanEvents

    /**
     * Only selectPermission changes this; onNextPermission acts on the last selected row and does
     * not advance it.
     */
    private var currentIndex = 0
    private lateinit var permissionList: List<PermissionRow>

    init {
        loadPermissions()
    }

    private fun loadPermissions() {
        permissionList = getRequiredPermissionsUseCase.getPermissions()
        // Copies go to the adapter because the originals are mutated later; handing over the same
        // objects would leave the adapter's old list already changed, so the diff would see
        // nothing.
        val permissionClones = permissionList.map { it.copy() }
        adapter.submitList(permissionClones)
    }

    private fun shareNecessaryData() {
        // CallStreams is resolved through Koin at call time, and its result is kept only for error
        // reporting.
        val shareNecessaryDataToServerUseCase: CallStreams by inject()
        shareNecessaryDataToServerUseCase.rejectCall()
            .subscribe(PermissionsNoOpAction, ErrorReporter.handleEmptyError())
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun loadCurrentPlan() {
        configRepository.loadCurrentPlan()
            .observeOn(AndroidSchedulers.mainThread())
            .map { account: AccountModel ->
                val plan = SubscriptionPlan.valueOf(account.plan!!.toUpperCase())
                // observeOn sits before map, so this assignment runs on the main thread as setting
                // LiveData value requires.
                mutablePlanEvents.value = Event(PlanEvent(plan))
            }
            .subscribe(NoOpConsumer, ErrorReporter.handleEmptyError())
            .addTo(disposables)
    }

    fun onNextPermission() {
        // With 3 rows and currentIndex 2, hasNext is false and next stays null, so no row is
        // highlighted afterwards.
        val hasNext = currentIndex != permissionList.size - 1
        val current = permissionList[currentIndex]
        val next = if (hasNext) permissionList[currentIndex + 1] else null

        current.isCurrentlyHighlighted = false
        next?.isCurrentlyHighlighted = true
        current.isHasBeenAccepted = true

        val permissionClones = permissionList.map { it.copy() }
        adapter.submitList(permissionClones)

        // Completion is signalled only after the last row, and after the adapter already shows it
        // accepted.
        if (!hasNext) {
            shareNecessaryData()
            completed.value = true
        }
    }

    fun selectPermission(index: Int) {
        currentIndex = index
        val permission = permissionList[currentIndex]
        // Taps on rows that are not highlighted still move currentIndex but emit no event.
        if (permission.isCurrentlyHighlighted) {
            mutablePermissionEvents.value = Event(PermissionEvent(permission))
        }
    }

    private object PermissionsNoOpAction : Action {
        override fun run() {}
    }

    /**
     * Typed on Unit because the map in loadCurrentPlan yields the result of an assignment.
     */
    private object NoOpConsumer : Consumer<Unit> {
        override fun accept(t: Unit?) {}
    }
}
