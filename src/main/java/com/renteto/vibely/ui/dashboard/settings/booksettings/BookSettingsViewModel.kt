/*
 * Backs the booking settings screen: it keeps the standard event duration choice and the list of
 * availability schedules, and drives the add and edit availability dialog. UI actions call public
 * methods, which post Event-wrapped values to private MutableLiveData fields that are exposed
 * read-only. Storage goes through BookSettingUseCase for schedules and the config repository for
 * the duration, and every Rx subscription is collected in one CompositeDisposable. Dialog input
 * lives in dialogAvailability, which is rebuilt before each add or edit. After each add, update or
 * delete, the list is reloaded through refreshAvailabilities.
 */
package com.renteto.vibely.ui.dashboard.settings.booksettings

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.booking.BookSettingEventDuration
import com.renteto.vibely.ui.booking.EventAvailabilityRow
import com.renteto.vibely.ui.booking.availability.DialogAvailability
import com.renteto.vibely.ui.booking.availability.Weekday
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.ui.position.Edge
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.events.availability.AvailabilitiesListEvent
import com.renteto.vibely.ui.events.availability.AvailabilitiesSnackBarEvent
import com.renteto.vibely.ui.events.availability.AvailabilityPopupMenuEvent
import com.renteto.vibely.ui.events.availability.EventDurationEvent
import com.renteto.vibely.ui.schedule.ScheduleSettings
import com.renteto.vibely.ui.timepicker.TimePickerEvent
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository as Settings
import com.renteto.vibely.vibelycall.models.availability.AvailabilityDay
import com.renteto.vibely.vibelycall.models.availability.AvailabilityHours
import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule
import com.renteto.vibely.vibelycall.bookSetting.BookSettingUseCase
import com.renteto.vibely.vibelycall.util.copy
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

class BookSettingsViewModel(
    private val bookSettingsUseCase: BookSettingUseCase,
    private val configRepository: Settings
) : ViewModel(), DismissListener {

    /**
     * Holds every subscription this class starts, so onCleared can cancel any that are still
     * running.
     */
    private val disposables = CompositeDisposable()

    private val _durationOptionsState = MutableLiveData<Event<EventDurationEvent>>()
    private val _availabilityItems = MutableLiveData<Event<AvailabilitiesListEvent>>()
    private val _timePicker = MutableLiveData<Event<TimePickerEvent>>()
    private val _addAvailabilityDialog = MutableLiveData<Event<DialogEvent>>()
    private val _editAvailabilityDialog = MutableLiveData<Event<DialogEvent>>()
    private val _dismissDialogEvent = MutableLiveData<Event<DialogEvent>>()
    private val _deleteAvailabilityEvent =
        MutableLiveData<Event<AvailabilitiesSnackBarEvent>>()
    private val _daySelectEvent = MutableLiveData<Event<AvailabilityPopupMenuEvent>>()
    private val _snackbarMessage = MutableLiveData<Event<ScheduleSettings>>()
    private val _navigateBackEvent = MutableLiveData<Event<DialogEvent>>()
    /**
     * Set true by refreshAvailabilities when schedules come back and false when none do.
     */
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The four choices offered, in minutes. These entries are never changed; each emission builds
     * a copy that has one entry flagged as selected.
     */
    private val durationOptions = listOf(
        BookSettingEventDuration(1, duration = 15, selected = false),
        BookSettingEventDuration(2, duration = 30, selected = false),
        BookSettingEventDuration(3, duration = 45, selected = false),
        BookSettingEventDuration(4, duration = 60, selected = false)
    )

    /**
     * Schedules from the last non-empty refresh, in the same order as the rows shown, so a row
     * index from onAvailabilityItemClick indexes this list.
     */
    private var availabilityList = emptyList<AvailabilitySchedule>()
    /**
     * Row last clicked. Edit, save-as-update and delete all read availabilityList at this index,
     * so onAvailabilityItemClick must run first.
     */
    private var selectedIndex = 0
    /**
     * Index into durationOptions of the entry currently flagged selected. It starts at 0 and is
     * changed by loadDurationOptions and selectDuration.
     */
    private var pendingDurationIndex = 0
    /**
     * Which end of the range the open time picker edits. It is set by openTimePicker, and
     * onTimeSet throws if it runs before that.
     */
    private lateinit var selectedHour: Edge
    /**
     * Chooses between update and insert in saveAvailability. It is set by the add and edit click
     * handlers.
     */
    private var isUpdatingAvailability: Boolean = false

    var dialogAvailability = DialogAvailability()
        private set

    val durationOptionsState: LiveData<Event<EventDurationEvent>>
        get() = _durationOptionsState

    val availabilityItems: LiveData<Event<AvailabilitiesListEvent>>
        get() = _availabilityItems

    val timePicker: LiveData<Event<TimePickerEvent>>
        get() = _timePicker

    val addAvailabilityDialog: LiveData<Event<DialogEvent>>
        get() = _addAvailabilityDialog

    val editAvailabilityDialog: LiveData<Event<DialogEvent>>
        get() = _editAvailabilityDialog

    val dismissDialogEvent: LiveData<Event<DialogEvent>>
        get() = _dismissDialogEvent

    val deleteAvailabilityEvent: LiveData<Event<AvailabilitiesSnackBarEvent>>
        get() = _deleteAvailabilityEvent

    val daySelectEvent: LiveData<Event<AvailabilityPopupMenuEvent>>
        get() = _daySelectEvent

    val snackbarMessage: LiveData<Event<ScheduleSettings>>
        get() = _snackbarMessage

    val navigateBackEvent: LiveData<Event<DialogEvent>>
        get() = _navigateBackEvent

    val loading: MutableLiveData<Boolean>
        get() = isLoading

    /**
     * The options are shown first with none selected. When the stored duration equals one of them,
     * the list is emitted again with that entry flagged; for example, a stored 45 flags index 2
     * and sets pendingDurationIndex to 2. If the stored value matches nothing, no entry is
     * flagged.
     */
    fun loadDurationOptions() {
        _durationOptionsState.value = Event(
            EventDurationEvent(durationOptions)
        )
        val storedDuration =
            configRepository.getStandardEventDuration().map { standardEventDuration ->
                durationOptions.forEachIndexed { index, durationOption ->
                    if (standardEventDuration == durationOption.duration) {
                        pendingDurationIndex = index
                        val listWithUpdatedSelection = durationOptions.copy()
                        // pendingDurationIndex records the matched duration.
                        listWithUpdatedSelection[index] =
                            durationOptions[index].copy(selected = true)
                        _durationOptionsState.value = Event(
                            EventDurationEvent(listWithUpdatedSelection)
                        )
                    }
                }
            }.ignoreElement()

        // Loading the schedules and reading the stored duration run as one merged Completable, and
        // an error from either goes to ErrorReporter.
        val completable = Completable.merge(listOf(refreshAvailabilities(), storedDuration))
            .subscribe({}, ErrorReporter.handleEmptyError())
        completable.addTo(disposables)
    }

    /**
     * Starts from a fresh dialog state so values from an earlier edit do not carry over.
     */
    fun onAddAvailabilityClicked() {
        resetDialogAvailability()
        isUpdatingAvailability = false
        _addAvailabilityDialog.value = Event(DialogEvent())
    }

    fun onDialogDismissed() {
        _dismissDialogEvent.value = Event(DialogEvent())
    }

    fun onEditAvailabilityClicked() {
        resetDialogAvailability()
        isUpdatingAvailability = true
        // Fills the dialog from the clicked schedule. A stored day id is used as an index into
        // Weekday.values(), which works because saveAvailability stores each day's id as its
        // Weekday ordinal.
        val availability = availabilityList[selectedIndex]
        availability.days.forEach { day ->
            val w = Weekday.values()[day.id]
            dialogAvailability.days.forEach {
                if (it.day == w) {
                    it.isSelected.value = true
                }
            }
        }
        val dialogHours = dialogAvailability.hours
        val availabilityHours = availability.hours
        dialogHours.startTime.value = availabilityHours.startTime
        dialogHours.endTime.value = availabilityHours.endTime
        _editAvailabilityDialog.value = Event(DialogEvent())
    }

    /**
     * DismissListener callback; it asks the screen to navigate back, unlike onDialogDismissed,
     * which only closes the dialog.
     */
    override fun onDismiss() {
        _navigateBackEvent.value = Event(DialogEvent())
    }

    /**
     * Saves the choice, then emits a list in which the previous entry is cleared and the new one
     * is flagged. For example, going from 15 to 60 minutes clears index 0 and flags index 3.
     */
    fun selectDuration(index: Int) {
        configRepository.setStandardEventDuration(durationOptions[index].duration)

        // pendingDurationIndex is the index of the duration last shown as selected.
        val previousSelectedIndex = pendingDurationIndex
        pendingDurationIndex = index
        val listWithUpdatedSelection = durationOptions.copy()
        listWithUpdatedSelection[previousSelectedIndex] =
            durationOptions[previousSelectedIndex].copy(selected = false)
        listWithUpdatedSelection[index] = durationOptions[index].copy(selected = true)
        _durationOptionsState.value = Event(
            EventDurationEvent(listWithUpdatedSelection)
        )
        _snackbarMessage.value = Event(
            ScheduleSettings(count = R.string.event_duration_updated)
        )
    }

    /**
     * Formats the picked time as, for example, hour 14 and minute 5 giving "2:05 PM", writes it to
     * the edge chosen in openTimePicker, and checks it against the other edge. The other edge's
     * value is read with !!, so it must already be set.
     */
    fun onTimeSet(hourOfDay: Int, minute: Int) {
        val simpleDateFormat = SimpleDateFormat("h:mm aa", Locale.US)
        val calendar =
            Calendar.getInstance().apply {
                set(
                    Calendar.HOUR_OF_DAY,
                    hourOfDay
                )
                set(
                    Calendar.MINUTE,
                    minute
                )
            }

        when (selectedHour) {
            Edge.START -> {
                val time = simpleDateFormat.format(calendar.time)
                val endTime = dialogAvailability.hours.endTime.value!!

                dialogAvailability.hours.startTime.value = time
                validateTimeRange(time, endTime)
            }

            Edge.END -> {
                val time = dialogAvailability.hours.startTime.value!!
                val endTime = simpleDateFormat.format(calendar.time)

                dialogAvailability.hours.endTime.value = endTime
                validateTimeRange(time, endTime)

            }
        }
    }

    /**
     * Both strings are parsed as times on the same default date, so only the time of day is
     * compared. The range is an error when the start is not strictly before the end; for example,
     * "9:00 AM" to "9:00 AM" is an error.
     */
    private fun validateTimeRange(time: String, endTime: String) {
        val simpleDateFormat = SimpleDateFormat("h:mm aa", Locale.US)

        val startDate = simpleDateFormat.parse(time)
        val endDate = simpleDateFormat.parse(endTime)

        dialogAvailability.hours.hasError.value =
            startDate.time > endDate.time || startDate.time == endDate.time
    }

    /**
     * Adds the schedule, closes the dialog once the add completes, then reloads the list.
     */
    fun insertAvailability(
        availabilityHoursWithDays: AvailabilitySchedule
    ) {

        val disposeProvider =
            (bookSettingsUseCase.addEventAvailability(availabilityHoursWithDays)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { _dismissDialogEvent.value = Event(DialogEvent()) }
                .andThen(refreshAvailabilities())
                .subscribe({}, ErrorReporter.handleEmptyError()))

        disposeProvider.addTo(disposables)
    }

    private fun resetDialogAvailability() {
        dialogAvailability = DialogAvailability()
    }

    /**
     * When the dialog is in its error state, only a snackbar is shown and nothing is saved.
     */
    fun saveAvailability() {
        val hasError = dialogAvailability.hours.hasError.value!!
        if (hasError) {
            _snackbarMessage.value = Event(ScheduleSettings(count = R.string.hours_error))

        } else {
            val availabilityHours = dialogAvailability.hours
            val day = dialogAvailability.days

            val startTime = availabilityHours.startTime.value!!
            val endTime = availabilityHours.endTime.value!!
            // An edit keeps the hours id of the schedule being edited, so the update targets the
            // same record. A new schedule takes the hash of a random UUID.
            val hoursId = if (isUpdatingAvailability) {
                availabilityList[selectedIndex].hours.id
            } else {
                UUID.randomUUID().hashCode()
            }

            // Each ticked day becomes an AvailabilityDay whose id and day are both the Weekday
            // ordinal, which is what onEditAvailabilityClicked and formatDays read back.
            val availabilityDays: MutableList<AvailabilityDay> =
                mutableListOf()
            day.forEach {
                val isDaySelected = it.isSelected.value!!
                if (isDaySelected) {
                    availabilityDays.add(
                        AvailabilityDay(
                            id = it.day.ordinal,
                            day = it.day.ordinal
                        )
                    )
                }
            }
            // A schedule with no days is not saved; a snackbar asks for at least one day instead.
            if (availabilityDays.isNotEmpty()) {
                val newAvailability =
                    (AvailabilitySchedule(
                        days = availabilityDays,
                        hours =
                        AvailabilityHours(
                            id = hoursId,
                            startTime = startTime,
                            endTime = endTime
                        )
                    ))

                val storedAvailability = if (isUpdatingAvailability) {
                    bookSettingsUseCase.updateAvailability(newAvailability
                    )
                } else {
                    bookSettingsUseCase.addEventAvailability(newAvailability)
                }.observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                    if (isUpdatingAvailability) {
                        _snackbarMessage.value = Event(
                            ScheduleSettings(count = R.string.availability_updated)
                        )
                    }
                    _dismissDialogEvent.value = Event(DialogEvent())
                }
                    .andThen(refreshAvailabilities())
                    .subscribe({}, {
                        // A failure whose message contains "UNIQUE" is treated as a duplicate
                        // schedule and shown to the user. Any other failure is sent to Bugsnag.
                        if (it.message?.contains("UNIQUE") == true) {
                            _snackbarMessage.value = Event(
                                ScheduleSettings(count = R.string.event_availability_duplicate)
                            )
                        } else {
                            Bugsnag.notify(it)
                        }
                    })
                storedAvailability.addTo(disposables)

            } else {
                _snackbarMessage.value = Event(
                    ScheduleSettings(count = R.string.event_availability_days_error)
                )
            }
        }
    }

    /**
     * Returns a Completable that, when subscribed, fetches the schedules and, on the main thread,
     * turns each one into a row. Each row has the schedule's hashCode as its id, a day label from
     * formatDays, and its start and end times. The fetched list is then dropped so callers can
     * chain this with andThen or merge.
     */
    private fun refreshAvailabilities(): Completable {
        return bookSettingsUseCase.getAvailabilities()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                if (it.isNotEmpty()) {
                    isLoading.value = true
                    val availabilityItemList: MutableList<EventAvailabilityRow> =
                        mutableListOf()
                    availabilityList = it
                    for (availability in it) {
                        val availabilityDays = availability.days

                        availabilityItemList.add(
                            EventAvailabilityRow(
                                id = availability.hashCode(),
                                days = formatDays(availabilityDays),
                                startTime = availability.hours.startTime,
                                endTime = availability.hours.endTime
                            )
                        )
                    }

                    _availabilityItems.value =
                        Event(AvailabilitiesListEvent(availabilityItemList))
                } else {
                    isLoading.value = false
                    _availabilityItems.value =
                        Event(AvailabilitiesListEvent(emptyList()))
                }
            }.ignoreElement()
    }

    /**
     * Deletes the schedule at selectedIndex and reloads the list. The snackbar event carries the
     * deleted schedule and is posted only after the reload completes.
     */
    fun deleteAvailability() {

        val searchAvailability =
            availabilityList[selectedIndex]
        val completable = bookSettingsUseCase.deleteAvailability(searchAvailability)
            .andThen(refreshAvailabilities())
            .doOnComplete {
                _deleteAvailabilityEvent.value =
                    Event(AvailabilitiesSnackBarEvent(searchAvailability))
            }
            .subscribe({}, ErrorReporter.handleEmptyError())

        completable.addTo(disposables)
    }

    /**
     * Builds the label for a schedule's days. Matching uses AvailabilityDay's equals against sets
     * of weekdays and weekend days built from Weekday ordinals.
     */
    private fun formatDays(availabilityDays: List<AvailabilityDay>): String {
        val week = mutableSetOf<AvailabilityDay>()
        val weekEnds = mutableSetOf<AvailabilityDay>()
        for (weekday in Weekday.values()) {
            if (weekday != Weekday.SATURDAY && weekday != Weekday.SUNDAY) {
                week.add(AvailabilityDay(id = weekday.ordinal, day = weekday.ordinal))
            } else {
                weekEnds.add(AvailabilityDay(id = weekday.ordinal, day = weekday.ordinal))
            }
        }
        return when {
            // Any list of exactly seven days is labelled "Every day". Exactly the five non-weekend
            // days gives "Every Weekday", and exactly Saturday and Sunday gives "Weekends".
            availabilityDays.size == 7 -> "Every day"
            availabilityDays.containsAll(week) && availabilityDays.size == 5 -> "Every Weekday"
            availabilityDays.containsAll(weekEnds) && availabilityDays.size == 2 -> "Weekends"
            else -> {
                // Otherwise each day's Weekday name is lowercased, capitalized and cut to three
                // letters, then joined with ", ". For example, a lone SATURDAY becomes "Sat".
                var days = ""
                for (day in availabilityDays) {
                    val index = day.day
                    val name = Weekday.values()[index].name
                    val saturday = name.toLowerCase()
                    days += if (days.isEmpty()) {
                        "${saturday.capitalize().substring(0, 3)}"
                    } else {
                        ", ${saturday.capitalize().substring(0, 3)}"
                    }
                }
                return days
            }
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Records which row was tapped before showing its popup menu, so the edit or delete chosen
     * from that menu acts on this index.
     */
    fun onAvailabilityItemClick(view: View, index: Int) {
        selectedIndex = index
        _daySelectEvent.value = Event(AvailabilityPopupMenuEvent(view))
    }

    /**
     * Indexes the dialog days by Weekday ordinal, so dialogAvailability.days must be in ordinal
     * order. A null selection stays null.
     */
    fun toggleDay(day: Weekday) {
        dialogAvailability.days[day.ordinal].isSelected.value =
            dialogAvailability.days[day.ordinal].isSelected.value?.not()
    }

    /**
     * Parses the edge's current text back into hour and minute so the picker opens at that time.
     * For example, "2:05 PM" opens at HOUR_OF_DAY 14, minute 5. It also records the edge for
     * onTimeSet.
     */
    fun openTimePicker(hour: Edge) {
        selectedHour = hour
        val spf = SimpleDateFormat("hh:mm aa", Locale.US)

        val date = when (hour) {
            Edge.START -> {
                spf.parse(dialogAvailability.hours.startTime.value)
            }

            Edge.END -> {
                spf.parse(dialogAvailability.hours.endTime.value)
            }
        }

        val calendar = Calendar.getInstance()
        calendar.time = date

        _timePicker.value = Event(
            TimePickerEvent(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
            )
        )
    }
}
