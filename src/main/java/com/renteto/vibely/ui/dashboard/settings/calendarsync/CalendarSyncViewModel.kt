/*
 * Drives the calendar sync settings screen. It loads synced accounts as rows and unsynced account
 * names as a choice list, and lets the user sync or unsync one account. Both lists load together
 * on creation and reload together after each enable or disable call completes. Results are posted
 * on the main thread as one-shot Event values in LiveData. The user's pick is kept in
 * selectedCalendar between selectCalendar and syncSelectedCalendar, and outer subscriptions go
 * into disposables, which onCleared clears.
 */
package com.renteto.vibely.ui.dashboard.settings.calendarsync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.events.WalkthroughEvent
import com.renteto.vibely.ui.events.WalkthroughType
import com.renteto.vibely.ui.events.calendar.CalendarSyncedCalendarsEvent
import com.renteto.vibely.ui.events.calendar.CalendarUnSyncedCalendarsEvent
import com.renteto.vibely.vibelycall.models.sync.SelectedCalendar
import com.renteto.vibely.vibelycall.models.sync.SyncedCalendarRow
import com.renteto.vibely.vibelycall.calendar.CalendarAccountListUseCase
import com.renteto.vibely.vibelycall.calendar.CalendarAccountSyncUseCase
import com.renteto.vibely.vibelycall.util.copy
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter as ErrorHandler
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo

class CalendarSyncViewModel(
    private val context: Context,
    private val calendarAccountsUseCase: CalendarAccountListUseCase,
    private val syncCalendarAccountsUseCase: CalendarAccountSyncUseCase
) : ViewModel(), DismissListener {

    private val disposables = CompositeDisposable()

    private val walkthroughState = MutableLiveData<Event<WalkthroughEvent>>()

    private val finishState = MutableLiveData<Event<Unit>>()

    private val messageState = MutableLiveData<Event<Int>>()

    private val progressState = MutableLiveData<Event<DialogEvent>>()

    /**
     * The header is a string resource id, an Int, placed ahead of the account name strings, so the
     * list is typed Any.
     */
    private val headerItems = mutableListOf<Any>(R.string.choose_calendar)

    private val calendarRowsState = MutableLiveData<Event<CalendarSyncedCalendarsEvent>>()

    private val syncedRowsState = MutableLiveData<Event<CalendarUnSyncedCalendarsEvent>>()

    private val emptyState = MutableLiveData<Boolean>(true)

    /**
     * This is null until selectCalendar runs, and it is set back to null after a successful sync,
     * so syncSelectedCalendar rejects a repeat.
     */
    private var selectedCalendar: SelectedCalendar? = null

    init {
        // Kotlin runs init in declaration order, so this must come after disposables and the
        // LiveData fields it uses; loading starts as soon as the ViewModel is built.
        loadInitialData()
    }

    private fun loadCalendarAccounts(): Completable {
        // Each synced account becomes a row whose id is its name's hashCode. The rows are
        // collected into one list and published on the main thread.
        return calendarAccountsUseCase.getSyncedAccounts()
            .map { SyncedCalendarRow(it.name.hashCode(), it.name) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                calendarRowsState.value = Event(CalendarSyncedCalendarsEvent(it))
                // emptyState is false when at least one row exists and true for an empty list.
                if (it.isNotEmpty()) {
                    emptyState.value = false
                }else{
                    emptyState.value = true
                }
            }
            .ignoreElement()
    }


    private fun loadInitialData() {
        // merge subscribes to both loads at once and completes when both finish. An error in
        // either load goes to the error handler and cancels the other.
        Completable.merge(
            listOf(
                loadCalendarAccounts(),
                loadSyncedCalendars()
            )
        )
            .subscribe({}, ErrorHandler.handleEmptyError())
            .addTo(disposables)
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels any load, sync or unsync chain still held in disposables.
        disposables.clear()
    }

    val walkthroughStateLive: LiveData<Event<WalkthroughEvent>> get() = walkthroughState
    val finishStateLive: LiveData<Event<Unit>> get() = finishState
    val messageStateLive: LiveData<Event<Int>> get() = messageState
    val headerItemsLive: List<Any> get() = headerItems


    fun loadSyncedCalendars(): Completable {
        return calendarAccountsUseCase.getUnsyncedAccounts()
            .toList()
            .map { list ->
                // Placeholder entry first, then the names of the accounts not yet synced
                val newList = headerItemsLive.copy()
                // With two unsynced accounts the result has three entries: the header id, then
                // both names.
                list.forEach {
                    newList.add(it.name)
                }
                newList
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                syncedRowsState.value = Event(CalendarUnSyncedCalendarsEvent(it))
            }
            .ignoreElement()
    }

    val calendarRowsStateLive: LiveData<Event<CalendarSyncedCalendarsEvent>> get() = calendarRowsState
    val syncedRowsStateLive: LiveData<Event<CalendarUnSyncedCalendarsEvent>> get() = syncedRowsState

    fun showWalkthroughHow() {
        walkthroughState.value = Event(WalkthroughEvent(WalkthroughType.WALKTHROUGH_HOW))
    }

    fun syncSelectedCalendar() {
        val calendar = selectedCalendar
        // Rejects a missing pick, and any account whose text contains the choose_calendar string,
        // by posting invalid_calendar_selected instead.
        if (calendar == null || calendar.account.contains(context.getString(R.string.choose_calendar))) {
            messageState.value = Event(R.string.invalid_calendar_selected)
            return
        }


        // The reload runs only after enableSync completes. An enableSync error skips the reload
        // and reaches the error handler.
        syncCalendarAccountsUseCase.enableSync(calendar.account)
            .doOnComplete {
                Completable.merge(
                    listOf(
                        loadSyncedCalendars(),
                        loadCalendarAccounts()
                    )
                )
                    .subscribe(
                        Action {
                            // The selection is cleared and the success message posted only after
                            // both lists have reloaded.
                            selectedCalendar = null
                            messageState.value = Event(R.string.calendar_synced)
                        }, ErrorHandler.handleEmptyError()
                    )
            }
            .subscribe({}, ErrorHandler.handleEmptyError())
            .addTo(disposables)
    }

    fun showWalkthroughInfo() {
        walkthroughState.value = Event(WalkthroughEvent(WalkthroughType.WALKTHROUGH_INFO))
        finishState.value = Event(Unit)
    }

    fun selectCalendar(calendar: Any, index: Int) {
        // The cast requires the picked item to be a String account name, which is stored with its
        // list index.
        this.selectedCalendar = SelectedCalendar(index = index, account = calendar as String)
    }

    /**
     * Follows the same steps as syncSelectedCalendar but without a selection check: it disables
     * the account, reloads both lists, then posts calendar_un_synced.
     */
    fun unsyncCalendar(syncedCalendarRow: SyncedCalendarRow) {
        syncCalendarAccountsUseCase.disableSync(syncedCalendarRow.account)
            .doOnComplete {
                Completable.merge(
                    listOf(
                        loadSyncedCalendars(),
                        loadCalendarAccounts()
                    )
                )
                    .subscribe({
                        messageState.value = Event(R.string.calendar_un_synced)
                    }, ErrorHandler.handleEmptyError())
            }
            .subscribe({}, ErrorHandler.handleEmptyError())
            .addTo(disposables)

    }

    val progressStateLive: LiveData<Event<DialogEvent>> get() = progressState
    val emptyStateLive: MutableLiveData<Boolean> get() = emptyState

    override fun onDismiss() {
        // Each dismissal posts a new DialogEvent, so observers receive a fresh one-shot event.
        progressState.value = Event(DialogEvent())
    }
}
