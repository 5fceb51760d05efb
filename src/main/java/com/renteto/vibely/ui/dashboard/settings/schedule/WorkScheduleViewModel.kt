/*
 * Backs the work-schedule settings screen: it reads time-slot schedules and per-day schedule modes
 * from ScheduleRepository, formats them into rows, and publishes both lists together as one
 * ScheduleViewStateEvent. User actions arrive as method calls, such as toggling the ML schedule,
 * choosing a day's type, or picking a slot edge and then a time. Results leave as one-shot Event
 * LiveData for dialogs, time pickers, snackbars and navigation. onTimeSlotSelected must run before
 * onTimeSet, because it records which row and which edge the picked time applies to. Schedule
 * edits end by calling loadWorkSchedules, which rebuilds the whole view state on the IO scheduler.
 */
package com.renteto.vibely.ui.dashboard.settings.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.schedule.ScheduleViewStateEvent
import com.renteto.vibely.ui.schedule.ScheduleSettings
import com.renteto.vibely.ui.timepicker.TimePickerEvent
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.ui.position.Edge
import com.renteto.vibely.ui.models.schedule.DailyScheduleDialogModel
import com.renteto.vibely.ui.models.schedule.DailyScheduleRow
import com.renteto.vibely.ui.models.schedule.WorkScheduleRow
import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.domain.app.AppLifecycleController
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleMode
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WorkScheduleViewModel(
    analytics: AnalyticsTracker,
    private val scheduleRepository: ScheduleRepository,
    private val toggleMLScheduleUseCase: AppLifecycleController
) : ViewModel(), DismissListener {

    /**
     * Holds each subscription started by loadWorkSchedules.
     */
    private val disposables = CompositeDisposable()

    private val _workSchedules = MutableLiveData<Event<ScheduleViewStateEvent>>()
    val workSchedules: LiveData<Event<ScheduleViewStateEvent>>
        get() = _workSchedules

    private val _snackbarEvent = MutableLiveData<Event<ScheduleSettings>>()
    val snackbarEvent: LiveData<Event<ScheduleSettings>>
        get() = _snackbarEvent

    private val _navigateBackEvent = MutableLiveData<Event<Any>>()
    val navigateBackEvent: LiveData<Event<Any>>
        get() = _navigateBackEvent

    private val _editScheduleEvent = MutableLiveData<Event<DailyScheduleDialogModel>>()
    val editScheduleEvent: LiveData<Event<DailyScheduleDialogModel>>
        get() = _editScheduleEvent

    private val _timePickerEvent = MutableLiveData<Event<TimePickerEvent>>()
    val timePickerEvent: LiveData<Event<TimePickerEvent>>
        get() = _timePickerEvent

    private val _addScheduleEvent = MutableLiveData<Event<Any>>()
    val addScheduleEvent: LiveData<Event<Any>>
        get() = _addScheduleEvent

    /**
     * Seeded from the controller's current state; reloadIfDisabled and toggleMlSchedule read it
     * with !!, relying on this non-null starting value.
     */
    val mlScheduleEnabled = MutableLiveData(toggleMLScheduleUseCase.isActive())

    private lateinit var selectedHour: Edge
    /**
     * Both selection fields are written by onTimeSlotSelected and read by onTimeSet; calling
     * onTimeSet first throws UninitializedPropertyAccessException on this row.
     */
    private lateinit var selectedWorkScheduleItem: WorkScheduleRow

    init {
        // END is the default edge until a slot is selected.
        selectedHour = Edge.END
    }

    private fun loadWorkSchedules() {
        // The body runs on an IO thread, so results go out through postValue, and any exception is
        // routed to ErrorReporter's handler.
        val disposable = Completable.fromCallable {
            val workSchedules = mutableListOf<WorkScheduleRow>()

            val schedules = scheduleRepository.getSchedules()
            // Uses a 12-hour clock with an AM/PM marker; for example, fromMillis 32,400,000
            // formats as "09:00 AM".
            val sdf1 = SimpleDateFormat("hh:mm aa", Locale.US)

            val daySchedules = mutableListOf<DailyScheduleRow>()

            // Day rows keep the repository's order, and each row's index is its list position.
            scheduleRepository.getDaySchedules().forEachIndexed { index, item ->
                val day = item.day
                val scheduleMode = item.type
                daySchedules.add(DailyScheduleRow(index, day, scheduleMode))
            }

            schedules.forEachIndexed { index, schedule ->
                val fromMillis = schedule.fromMillis
                val toMillis = schedule.toMillis
                val type = schedule.type
                // The stored millis-of-day is applied to today's date in the default zone, so only
                // the time of day reaches the text.
                val from = DateTime().withMillisOfDay(fromMillis).toDate()
                val to = DateTime().withMillisOfDay(toMillis).toDate()
                val fromTime = sdf1.format(from)
                val tillTime = sdf1.format(to)

                workSchedules.add(
                    WorkScheduleRow(
                        index,
                        type.value.capitalize(),
                        fromTime,
                        tillTime
                    )
                )
            }

            val viewState = ScheduleViewStateEvent(workSchedules, daySchedules)
            _workSchedules.postValue(Event(viewState))

        }.subscribeOn(Schedulers.io()).subscribe({ }, ErrorReporter.handleEmptyError())

        disposable.addTo(disposables)
    }

    fun reloadIfDisabled() {
        // Reloads only while the ML schedule is off; while it is on, the manual lists are left as
        // they are.
        val mlScheduleEnabled = this.mlScheduleEnabled.value!!
        if (!mlScheduleEnabled) {
            loadWorkSchedules()
        }
    }

    fun toggleMlSchedule() {
        val mlScheduleEnabled = this.mlScheduleEnabled.value!!
        // Turning the ML schedule off stops the controller and reloads the rows so the manual
        // schedule shows again; turning it on does not reload.
        if (mlScheduleEnabled) {
            toggleMLScheduleUseCase.stop()
            this.mlScheduleEnabled.postValue(false)
            loadWorkSchedules()
        } else {
            toggleMLScheduleUseCase.start()
            this.mlScheduleEnabled.postValue(true)
        }
    }

    fun updateScheduleType(item: DailyScheduleDialogModel, scheduleType: ScheduleType) {
        // Updates the dialog's own LiveData so the open dialog shows the new choice.
        item.selectedSchedule.postValue(scheduleType)

        scheduleRepository.setScheduleType(
            item.day,
            ScheduleMode.fromCode(scheduleType.ordinal)
        )
        loadWorkSchedules()
        _snackbarEvent.postValue(
            Event(ScheduleSettings(count = R.string.schedule_updated))
        )
    }

    override fun onDismiss() {
        _navigateBackEvent.postValue(Event(Any()))
    }

    fun onAddScheduleClicked() {
        _addScheduleEvent.postValue(Event(Any()))
    }

    fun onEditScheduleClicked(item: DailyScheduleRow) {
        // Wraps the row's current type in a new MutableLiveData, which updateScheduleType later
        // updates.
        val model = DailyScheduleDialogModel(item.day, MutableLiveData(item.scheduleType))
        _editScheduleEvent.postValue(Event(model))
    }

    fun onTimeSlotSelected(selectedHour: Edge, item: WorkScheduleRow) {
        this.selectedHour = selectedHour
        this.selectedWorkScheduleItem = item

        // Parses the row's displayed text to prefill the picker; for example, "05:30 PM" gives
        // hour 17 and minute 30.
        val sdf1 = SimpleDateFormat("hh:mm aa", Locale.US)
        val calendar = Calendar.getInstance()
        // For any edge other than START or END, the calendar keeps the current time, so the picker
        // opens at now.
        when (this.selectedHour) {
            Edge.START -> {
                calendar.time = sdf1.parse(item.startTime)!!
            }

            Edge.END -> {
                calendar.time = sdf1.parse(item.endTime)!!
            }

            else -> {
            }
        }

        val event = TimePickerEvent(
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )

        _timePickerEvent.postValue(Event(event))
    }

    fun onTimeSet(hourOfDay: Int, minute: Int) {
        val sdf = SimpleDateFormat("h:mm aa", Locale.US)
        // Only the hour and minute are replaced, so seconds and millis keep their current values;
        // 18:00 picked at 12.345 s gives millisOfDay 64,812,345.
        val selectedTime = DateTime()
            .withHourOfDay(hourOfDay)
            .withMinuteOfHour(minute)

        when (selectedHour) {
            Edge.START -> {

                // When the start changes, the end is read back from the row's displayed text, so
                // only the chosen edge gets a new value.
                val date = sdf.parse(selectedWorkScheduleItem.endTime)
                val endTime = DateTime()
                    .withHourOfDay(date.hours)
                    .withMinuteOfHour(date.minutes)

                scheduleRepository.saveScheduleEntry(
                    selectedWorkScheduleItem.name.toLowerCase(),
                    selectedTime.millisOfDay,
                    endTime.millisOfDay
                )

                _snackbarEvent.postValue(
                    Event(ScheduleSettings(count = R.string.schedule_updated))
                )
            }

            Edge.END -> {
                // This mirrors the START case: the start comes from the row's text and the picked
                // time becomes the end.
                val date = sdf.parse(selectedWorkScheduleItem.startTime)
                val startTime = DateTime()
                    .withHourOfDay(date.hours)
                    .withMinuteOfHour(date.minutes)

                scheduleRepository.saveScheduleEntry(
                    selectedWorkScheduleItem.name.toLowerCase(),
                    startTime.millisOfDay,
                    selectedTime.millisOfDay
                )

                _snackbarEvent.postValue(
                    Event(ScheduleSettings(count = R.string.schedule_updated))
                )
            }

            else -> {
            }
        }

        // Reloads even when neither edge matched and nothing was saved.
        loadWorkSchedules()
    }

    fun getScheduleTypeLabel(scheduleType: ScheduleType): Int {
        // The when has no else branch, so it must list every ScheduleType; adding a new constant
        // makes this fail to compile until it is handled.
        return when (scheduleType) {
            ScheduleType.REGULAR -> R.string.regular_schedule
            ScheduleType.WORK -> R.string.work_schedule
            ScheduleType.PERSONAL -> R.string.personal_day
            ScheduleType.SLEEP -> R.string.personal_day
        }
    }

    // Days are numbered 1 (Monday) to 7 (Sunday)
    fun getDayNameRes(day: Int) = when (day) {
        // Any day outside 1..7 returns 0 instead of a string resource id.
        1 -> R.string.monday
        2 -> R.string.tuesday
        3 -> R.string.wednesday
        4 -> R.string.thursday
        5 -> R.string.friday
        6 -> R.string.saturday
        7 -> R.string.sunday
        else -> 0
    }
}
