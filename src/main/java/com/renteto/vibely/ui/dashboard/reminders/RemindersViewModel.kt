/*
 * Loads the reminders, pairs each with its contact, groups them into one section per day, and
 * posts the result to the screen through LiveData. Every load goes through loadReminders, which
 * either shows a single getting-started tip or builds sections; rows whose contact lookup comes
 * back empty are left out. Adapter callbacks cancel the reminder through the use case and reload
 * the list. All subscriptions go into one CompositeDisposable.
 */
package com.renteto.vibely.ui.dashboard.reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.ui.models.reminders.ReminderCardInfo
import com.renteto.vibely.ui.models.reminders.ReminderItemType
import com.renteto.vibely.ui.models.reminders.ReminderRowInfo
import com.renteto.vibely.ui.models.reminders.RemindersViewEntity
import com.renteto.vibely.ui.events.reminders.RemindersViewStateEvent
import com.renteto.vibely.ui.schedule.ScheduleSettings
import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.models.contact.PhoneNumber
import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import com.renteto.vibely.vibelycall.domain.browser.UrlOpener
import com.renteto.vibely.vibelycall.contactmanagement.GetContactUseCase
import com.renteto.vibely.vibelycall.domain.contactmanagement.CallContactUseCase
import com.renteto.vibely.vibelycall.usecases.postcall.RemindersUseCase
import com.renteto.vibely.vibelycall.domain.app.NamedProvider
import com.renteto.vibely.vibelycall.util.tomorrow
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import org.joda.time.format.DateTimeFormat

internal class RemindersViewModel(
    private val remindersUseCase: RemindersUseCase,
    private val callContactUseCase: CallContactUseCase,
    private val contactsRepository: CallRepository,
    private val timeRepository: Clock,
    private val getContactUseCase: GetContactUseCase,
    private val launchCustomTabUseCase: UrlOpener,
    private val videoLinkUseCase: NamedProvider
) : ViewModel(), DismissListener, RemindersAdapter.OnReminderActionListener {

  /**
   * Holds every Rx subscription started here, including the ones from callContact and
   * cancelReminder.
   */
  private val disposables = CompositeDisposable()
  private val internalSections = MutableLiveData<Event<RemindersViewStateEvent>>()
  val sections: LiveData<Event<RemindersViewStateEvent>>
    get() = internalSections
  private val internalMessages = MutableLiveData<Event<Any>>()
  val messages: LiveData<Event<Any>>
    get() = internalMessages
  private val internalOverlay = MutableLiveData<Event<ScheduleSettings>>()
  val overlay: LiveData<Event<ScheduleSettings>>
    get() = internalOverlay

  /**
   * Set to false when a load succeeds; left unchanged when a load fails.
   */
  val loading = MutableLiveData<Boolean>(false)

  /**
   * Cleared and refilled on each successful load just before the sections event is posted, so
   * items matches the latest posted list.
   */
  private val internalItems = ArrayList<RemindersViewEntity<ReminderCardInfo>>()
  val items: List<RemindersViewEntity<ReminderCardInfo>>
    get() = internalItems

  fun refresh() {
    loadReminders()
  }

  fun retry() {
    loadReminders()
  }

  /**
   * Splits the list into single reminders, looks up each caller with loadCall, and collects the
   * pairs back into one list on the main thread. flatMapMaybe may reorder the rows, and
   * buildSections sorts them again. Errors are only reported.
   */
  private fun loadReminders() {
    disposables += remindersUseCase.get()
        .flatMapObservable(ReminderListToObservable)
        .flatMapMaybe(io.reactivex.functions.Function { item: Reminder ->
          contactsRepository.loadCall(item.callerId).map(ContactReminderMapper(item))
        })
        .toList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer<List<ReminderRowInfo>> { list ->
          loading.postValue(false)
          // An empty list, including one where every contact lookup came back empty, shows the tip
          // instead of sections.
          if (list.isEmpty()) {
            showGettingStartedTip()
          } else {
            buildSections(list)
          }
        }, ErrorLogConsumer)
  }

  private fun showGettingStartedTip() {
    val items = listOf(RemindersViewEntity<ReminderCardInfo>(ReminderItemType.TYPE_GETTING_STARTED_TIP))
    internalItems.clear()
    internalItems.addAll(items)
    internalSections.postValue(Event(RemindersViewStateEvent(items)))
  }

  private fun isTomorrow(timestamp: Long): Boolean {
    val tomorrow = timeRepository.nowDateTime().tomorrow()
    val dateTime = timeRepository.dateTimeAt(timestamp)
    return tomorrow.dayOfYear == dateTime.dayOfYear
  }

  /**
   * The checks run in this order, so a past day is labelled before the day-of-year checks are
   * reached. For example, yesterday gives OVERDUE, later today gives TODAY, and two days out gives
   * the empty string.
   */
  private fun relativeDay(timestamp: Long): String {
    return when {
      isOverdue(timestamp) -> "OVERDUE"
      isToday(timestamp) -> "TODAY"
      isTomorrow(timestamp) -> "TOMORROW"
      else -> ""
    }
  }

  private fun isOverdue(timestamp: Long): Boolean {
    // Compares calendar dates including the year, so a reminder from late last year is overdue.
    return timeRepository.dateTimeAt(timestamp).toLocalDate().isBefore(timeRepository.nowDateTime().toLocalDate())
  }

  /**
   * Matches on the day-of-year number alone; relativeDay only calls it for timestamps that are not
   * before today.
   */
  private fun isToday(timestamp: Long): Boolean {
    return timeRepository.nowDateTime().dayOfYear == timeRepository.dateTimeAt(timestamp).dayOfYear
  }

  /**
   * 1. group the items by day of year, one section per day
   * 2. for each section:
   *  - sort its items by reminder time
   *  - map to ui models with a relative day and a formatted date
   * 3. sort the sections by the time of their first item
   */
  private fun buildSections(items: List<ReminderRowInfo>) {
    val sections = ArrayList<RemindersViewEntity<ReminderCardInfo>>()

    // Keys are Joda day-of-year properties in the clock's default zone, so rows at 9:00 and 17:00
    // on the same day share a group. LinkedHashMap keeps the groups in the order they were first
    // seen until the final sort.
    val groups = LinkedHashMap<DateTime.Property, ArrayList<ReminderRowInfo>>()
    items.forEach {
      val dateTime = DateTime(it.reminder.time).withZone(timeRepository.defaultZone()).dayOfYear()
      groups.getOrPut(dateTime) { ArrayList<ReminderRowInfo>() }.add(it)
    }

    groups.values.forEach {
      val timeReminders = ArrayList<ReminderRowInfo>()
      it.forEach { timeReminders.add(it) }

      // Read before sorting, so the heading comes from the first row added to the group; every row
      // in a group has the same day of year.
      val timestamp = timeReminders[0].reminder.time
      if (timeReminders.size > 1) {
        timeReminders.sortWith(ReminderTimeComparator())
      }

      sections += RemindersViewEntity(ReminderItemType.TYPE_REMINDER, ReminderCardInfo(relativeDay(timestamp), formatDate(timestamp), timeReminders))

    }

    // Runs after the rows inside each section are sorted, because SectionTimeComparator treats a
    // section's first row as its earliest reminder.
    if (sections.size > 1) {
      sections.sortWith(SectionTimeComparator())
    }

    internalItems.clear()
    internalItems.addAll(sections)

    internalSections.postValue(Event(RemindersViewStateEvent(sections)))
  }

  private fun callContact(reminder: Reminder) {
    // The call and the cancel are subscribed one after the other, and neither waits for the other
    // to finish.
    disposables += callContactUseCase.call(reminder.callerId).subscribe(NoOpAction, ErrorReporter.handleEmptyError())
    cancelReminder(reminder)

    // Takes only the first phone number emitted for the caller and adds a reminder for it; if no
    // number is emitted, nothing is added.
    disposables += getContactUseCase
        .getPhoneNumbers(reminder.callerId).firstElement()
        .flatMapCompletable(io.reactivex.functions.Function<PhoneNumber, CompletableSource> {
          remindersUseCase.addReminderForNumber(it.number)
        })
        .subscribe(NoOpAction2, ErrorReporter.handleEmptyError())
  }

  private fun cancelReminder(reminder: Reminder) {
    // Reloads on the main thread after the cancel completes; a failed cancel is only reported, and
    // this path does not reload.
    disposables += remindersUseCase.cancel(reminder)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Action { loadReminders() }, ErrorReporter.handleEmptyError())
  }

  override fun onDismiss() {
    internalMessages.postValue(Event(Any()))
  }

  /**
   * Reloads at once and again when the cancel in callContact completes, so the list can be fetched
   * twice.
   */
  override fun onCallReminder(reminder: Reminder) {
    callContact(reminder)
    loadReminders()
  }

  /**
   * Opens, via launchCustomTabUseCase, the string returned by videoLinkUseCase.getName().
   */
  override fun onSelectionCleared() {
    launchCustomTabUseCase.openUrl(videoLinkUseCase.getName())
  }

  ////////////////////////////////
  //  Date formatting
  ////////////////////////////////

  private fun formatDate(timestamp: Long): String {
    // Uses Joda's default zone rather than timeRepository.defaultZone(); the result reads as the
    // full weekday name, a comma, the short month name, the day of month, then the year.
    val dt = DateTime(timestamp)
    val slashFormat = DateTimeFormat.forPattern("MMM")
    val longDateFormat = DateTimeFormat.forPattern("EEEE")
    val yearFormat = DateTimeFormat.forPattern("YYYY")

    val year = yearFormat.print(dt)
    val month = slashFormat.print(dt)
    val longDate = longDateFormat.print(dt)

    return "$longDate, $month ${dt.get(DateTimeFieldType.dayOfMonth())} $year"
  }

  /**
   * Same pattern as onCallReminder: an immediate reload plus another once the cancel completes.
   */
  override fun onCancelReminder(reminder: Reminder) {
    cancelReminder(reminder)
    loadReminders()
  }
}
