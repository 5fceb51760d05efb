/*
 * Backs the recent-calls screen by loading call-log entries, wrapping each as a RecentCallRowModel
 * and caching them in recentCalls, which every index-based action reads. Results reach the view
 * through LiveData fields that each carry an Event, or a plain flag for loading, plan and prompt
 * state. Reporting or un-reporting spam calls SpamReporter, then rewrites that row's status,
 * clears the report form and re-emits the list. As the dialpad's EditTextListener it edits the
 * number field with a short vibration. Every Rx subscription goes into one CompositeDisposable,
 * which is cleared when the ViewModel ends.
 */
package com.renteto.vibely.ui.dashboard.recentcalls

import android.content.Context
import android.os.Vibrator
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.ui.models.report.ReportCallModel
import com.renteto.vibely.ui.dialpad.DialpadKey
import com.renteto.vibely.ui.dialpad.EditTextListener
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.events.ReportEvent
import com.renteto.vibely.ui.events.recent.RecentCallsViewStateEvent
import com.renteto.vibely.ui.schedule.ScheduleSettings
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.interactors.CallLogSource
import com.renteto.vibely.vibelycall.interactors.NumberCallback
import com.renteto.vibely.vibelycall.contactmanagement.SendMessageUseCase
import com.renteto.vibely.vibelycall.domain.contactmanagement.CallContactUseCase
import com.renteto.vibely.vibelycall.spam.SpamReporter
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.FullCallInfo.CallType
import com.renteto.vibely.vibelycall.models.call.NotificationLevel
import com.renteto.vibely.vibelycall.models.rows.calls.RecentCallRowModel
import com.renteto.vibely.vibelycall.models.rows.calls.ReportCallDetails
import com.renteto.vibely.vibelycall.util.copy
import com.renteto.vibely.vibelycall.utilities.impl.DateTimeFormatting
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter as ErrorHandler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * All dependencies come through the constructor, and the Context is kept for string lookups and
 * the vibrator.
 */
class RecentCallsViewModel(
  private val context: Context,
  private val recentCallsUseCase: CallLogSource,
  private val sendSmsToContactUseCase: SendMessageUseCase,
  private val callContactUseCase: CallContactUseCase,
  private val callPhoneUseCase: NumberCallback,
  private val configRepository: ConfigRepository,
  private val spamUseCase: SpamReporter
) : ViewModel(), EditTextListener {
  
  /**
   * Each subscribe call below adds its Disposable here, so onCleared can end all of them at once.
   */
  private val disposables: CompositeDisposable = CompositeDisposable()
  /**
   * Holds the index into recentCalls of the row shown as selected, or null when no row is
   * selected.
   */
  private var selectedPosition: Int? = null
  /**
   * Fetched once at construction; each vibrate(40) call below buzzes for 40 ms.
   */
  private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
  /**
   * Source for every index-taking method, so indexes from the view must match this list's current
   * order or the lookups throw IndexOutOfBoundsException.
   */
  private val recentCalls: MutableList<RecentCallRowModel> = mutableListOf()

  /**
   * Starts true and becomes false only in setRecentCallRows, so a failed load leaves it true.
   */
  private val isLoading = MutableLiveData<Boolean>(true)
  private val callDetailsEvent = MutableLiveData<Event<ReportEvent>>()
  private val recentCallRowsEvent = MutableLiveData<Event<RecentCallsViewStateEvent>>()
  private val navigateEvent = MutableLiveData<Event<Any>>()
  private val hideDialogEvent = MutableLiveData<Event<Any>>()
  private val snackbarEvent = MutableLiveData<Event<ScheduleSettings>>()
  val optionPromptState = MutableLiveData<Boolean>()
  /**
   * Stays false until the first plan value arrives from checkPremiumStatus.
   */
  private val freePlanState = MutableLiveData(false)

  /**
   * The first entry is a placeholder: reportSpam refuses to report while the chosen type equals
   * this string.
   */
  private val spamOptions: List<Any> = listOf(
    context.getString(R.string.select_an_option),
    context.getString(R.string.spam),
    context.getString(R.string.scamOrFraud),
    context.getString(R.string.harassment)
  )

  /**
   * Holds the report form's chosen type and extra text, read by reportSpam and emptied by
   * resetReportDetails.
   */
  private val reportCallDetails = ReportCallDetails()

  val callDetailsEventState: LiveData<Event<ReportEvent>> get() = callDetailsEvent
  val navigateEventState: LiveData<Event<Any>> get() = navigateEvent
  val hideDialogEventState: LiveData<Event<Any>> get() = hideDialogEvent
  val snackbarEventState: LiveData<Event<ScheduleSettings>> get() = snackbarEvent
  val recentCallRowsEventState: LiveData<Event<RecentCallsViewStateEvent>> get() = recentCallRowsEvent
  val loadingState: MutableLiveData<Boolean> get() = isLoading

  /**
   * On a non-empty cache the list is re-emitted without a reload. Plan status is checked on every
   * call, whichever branch runs.
   */
  fun loadInitialData() {
    if (recentCalls.isNotEmpty()) {
      recentCallRowsEvent.value = Event(RecentCallsViewStateEvent(recentCalls))
    } else {
      loadRecentCalls()
    }
    checkPremiumStatus()
  }

  /**
   * doOnSuccess fills the cache before the subscriber emits, so the view's event never reflects
   * data ahead of recentCalls.
   */
  private fun loadRecentCalls() {
    getRecentCallRowData()
      .doOnSuccess { setRecentCallRows(it) }
      .subscribe(
        { recentCallRowsEvent.value = Event(RecentCallsViewStateEvent(it)) },
        ErrorHandler.handleEmptyError()
      )
      .addTo(disposables)
  }

  /**
   * Same pipeline as loadRecentCalls, but it always reloads, even when the cache is filled.
   */
  fun refreshRecentCalls() {
    getRecentCallRowData()
      .doOnSuccess { setRecentCallRows(it) }
      .subscribe(
        { recentCallRowsEvent.value = Event(RecentCallsViewStateEvent(it)) },
        ErrorHandler.handleEmptyError()
      )
      .addTo(disposables)
  }

  /**
   * Passes 100 and 0 to the call-log source and gives each entry a row id from its id's hashCode.
   * toList gathers the rows into one Single, and observeOn moves delivery to the main thread,
   * which LiveData's value setter needs.
   */
  private fun getRecentCallRowData(): Single<List<RecentCallRowModel>> {
    return recentCallsUseCase.allForNumber(100, 0)
      .map { RecentCallRowModel(it.id.hashCode(), it) }
      .toList()
      .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Replaces the contents of the same list object, so references to recentCalls stay valid.
   */
  private fun setRecentCallRows(list: List<RecentCallRowModel>) {
    recentCalls.clear()
    recentCalls.addAll(list)
    // The new rows are drawn unselected, so no row stays the selected one.
    selectedPosition = null
    isLoading.value = false
  }

  fun getSpamOptions(): List<Any> = spamOptions

  fun getReportCallDetails(): ReportCallDetails = reportCallDetails

  /**
   * Both form fields become empty strings, not the placeholder option.
   */
  private fun resetReportDetails() {
    reportCallDetails.callType.value = ""
    reportCallDetails.additionalInfo.value = ""
  }

  /**
   * The plan name is upper-cased and looked up in SubscriptionPlan, and any plan other than
   * PREMIUM sets freePlanState true. A name with no matching constant makes valueOf throw, which
   * ends this subscription through the error handler.
   */
  private fun checkPremiumStatus() {
    configRepository.observeCurrentPlan()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        if (SubscriptionPlan.valueOf(it.plan.toUpperCase()) != SubscriptionPlan.PREMIUM) {
          freePlanState.value = true
        } else {
          freePlanState.value = false
        }
      }
      .subscribe(NoOpConfigConsumer, ErrorHandler.handleEmptyError())
      .addTo(disposables)
  }

  /**
   * The index is packed with the call info so that reportSpam can later find which row to update.
   */
  fun onRowClick(index: Int) {
    val callInfo = recentCalls[index].fullCallInfo
    val item = ReportCallModel(index, callInfo)
    callDetailsEvent.value = Event(ReportEvent(item))
  }

  fun getNotReportedVisibility(index: Int): Int {
    return if (recentCalls[index].fullCallInfo.reportStatus == FullCallInfo.ReportStatus.NOT_REPORTED)
      View.VISIBLE else (View.GONE)
  }

  /**
   * The Event's payload is an empty Any, so only the emission itself matters.
   */
  fun onAddNewClicked() {
    navigateEvent.value = Event(Any())
  }

  /**
   * On completion, steps run in this order: the dialog closes, the row returns to NOT_REPORTED,
   * then the snackbar shows. On error none of these run.
   */
  fun onUndoSpamClicked(index: Int) {
    val callInfo = recentCalls[index].fullCallInfo
    spamUseCase.reportSimple(callInfo.id)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnComplete {
        hideDialogEvent.value = Event(Any())
        setCallType(index, FullCallInfo.ReportStatus.NOT_REPORTED)
        snackbarEvent.value = Event(ScheduleSettings(count = R.string.notSpamReported))
      }
      .subscribe(
        NoOpUndoAction,
        ErrorHandler.handleEmptyError()
      )
      .addTo(disposables)
  }

  // Replaces the row at the given index with one carrying the new report status
  private fun setCallType(index: Int, callType: FullCallInfo.ReportStatus) {
    // Builds the new list from the copy helper, and setRecentCallRows then refills the cache from
    // it and clears selection.
    val updatedList = recentCalls.copy()
    // Only reportStatus changes; the rest of the call info and row carry over through data-class
    // copy.
    val callInfo = updatedList[index].fullCallInfo.copy(reportStatus = callType)
    updatedList[index] = updatedList[index].copy(fullCallInfo = callInfo)
    setRecentCallRows(updatedList)
    resetReportDetails()
    recentCallRowsEvent.value = Event(RecentCallsViewStateEvent(updatedList))
  }

  fun getFreePlanState(): MutableLiveData<Boolean> = freePlanState

  /**
   * Public, and written directly by these two methods.
   */
  fun showOptionPrompt() {
    optionPromptState.value = true
  }

  fun dismissOptionPrompt() {
    // Writes false only when the prompt is shown, so observers get no value when it is already
    // hidden or was never set.
    if (optionPromptState.getValue() != null && optionPromptState.getValue() == true) {
      optionPromptState.value = false
    }
  }

  /**
   * The work happens in doOnNext or doOnComplete, so these objects only fill subscribe's success
   * slot next to the error handler.
   */
  private object NoOpConfigConsumer : Consumer<AccountModel> {
    override fun accept(t: AccountModel) { }
  }

  private object NoOpReportAction : Action {
    override fun run() { }
  }

  private object NoOpUndoAction : Action {
    override fun run() { }
  }

  /**
   * Needs non-null values in both form fields, since the !! operators throw otherwise. For
   * example, with type "Spam" chosen, report(id, "Spam", comments) runs, then the row at
   * item.index becomes SPAM.
   */
  fun reportSpam(item: ReportCallModel) {
    if (reportCallDetails.callType.value!! != context.getString(R.string.select_an_option)) {
      val callId = item.callInfo.id
      val spamType = reportCallDetails.callType.value!!
      val comments = reportCallDetails.additionalInfo.value!!

      spamUseCase.report(callId, spamType, comments)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete {
          hideDialogEvent.value = Event(Any())
          setCallType(item.index, FullCallInfo.ReportStatus.SPAM)
          snackbarEvent.value = Event(ScheduleSettings(count = R.string.logIsSpamSuccess))
        }
        .subscribe(NoOpReportAction, ErrorHandler.handleEmptyError())
        .addTo(disposables)
    } else {
      snackbarEvent.value = Event(ScheduleSettings(count = R.string.please_select_an_option))
    }
  }

  /**
   * Dials the contact's id as the number; with no observeOn, callbacks arrive on whatever thread
   * the use case uses.
   */
  fun callContact(index: Int) {
    val number = recentCalls[index].fullCallInfo.contact.id
    callContactUseCase.call(number)
      .subscribe(NoOpCallAction, ErrorHandler.handleEmptyError())
      .addTo(disposables)
  }

  /**
   * position is ignored, and a type that is not a String throws ClassCastException; spamOptions
   * holds only Strings.
   */
  fun setReportCallType(type: Any, position: Int) {
    reportCallDetails.callType.value = type as String
  }

  /**
   * Wipes the whole field after the buzz.
   */
  override fun onEditTextChanged(editText: AppCompatEditText) {
    vibrator.vibrate(40)
    val editable = editText.text!!
    editable.clear()
  }

  /**
   * Above two characters it deletes the selection or the character before the cursor. For example,
   * "12345" with the cursor at 3 becomes "1245", and nothing is deleted at cursor 0. At two
   * characters or fewer the field is emptied.
   */
  override fun onEditTextCleared(editText: AppCompatEditText) {
    vibrator.vibrate(40)
    val editable = editText.text!!
    if (editable.length > 2) {
      val startSelection = editText.selectionStart
      val endSelection = editText.selectionEnd
      if (startSelection != endSelection) {
        editText.text!!.delete(startSelection, endSelection)
      } else if (startSelection != 0) {
        editText.text!!.delete(startSelection - 1, startSelection)
      }
    } else {
      editable.clear()
    }
  }

  /**
   * An empty field only hides the prompt; otherwise the typed text goes to the number callback.
   */
  override fun onEditTextFocused(editText: AppCompatEditText) {
    val number = editText.text.toString()
    if (number.isEmpty()) {
      dismissOptionPrompt()
    } else {
      callPhoneUseCase.onNumber(number)
    }
  }

  /**
   * Buzzes twice. Selected text is replaced by the key's value, a cursor past 0 inserts at the
   * cursor, and a cursor at 0 appends to the end and moves the cursor there.
   */
  override fun onEditTextFocusedWithType(editText: AppCompatEditText, option: DialpadKey) {
    vibrator.vibrate(40)
    val start = editText.selectionStart
    val end = editText.selectionEnd
    vibrator.vibrate(40)
    if (start != end) {
      editText.text?.replace(start, end, option.value())
    } else if (start != 0) {
      editText.text?.insert(start, option.value())
    } else {
      editText.text?.insert(editText.length(), option.value())
      editText.setSelection(editText.length())
    }
  }

  /**
   * position is used as a ContactCategory ordinal, so an out-of-range value throws. For example,
   * NOT_ASSIGNED would become "Not_assigned".
   */
  fun getSpamTypeName(position: Int): String {
    return ContactCategory.values()[position].name.toLowerCase().capitalize()
  }

  /**
   * The when is exhaustive over CallType, so a new constant fails compilation here; labels are
   * fixed English text rather than resources.
   */
  fun getCallTypeLabel(type: FullCallInfo.CallType): String {
    return when (type) {
      CallType.MISSED -> "Missed Call"
      CallType.INCOMING -> "Picked Up"
      CallType.REJECTED -> "Rejected Call"
      CallType.OUTGOING -> "Outgoing Call"
    }
  }

  fun getCallIcon(type: FullCallInfo.CallType): Int {
    return when (type) {
      CallType.MISSED -> R.drawable.ic_baseline_call_missed_incoming
      CallType.INCOMING -> R.drawable.ic_baseline_call_receive
      CallType.REJECTED -> R.drawable.ic_baseline_call_missed_outgoing
      CallType.OUTGOING -> R.drawable.ic_baseline_call_made
    }
  }

  /**
   * A BLOCK behavior replaces the call-type label with " Spam". Both forms end with " <date> -
   * <time>", for example "Missed Call <date> - <time>".
   */
  fun getCallDescription(item: RecentCallRowModel): String {
    return if (item.fullCallInfo.vibelyAction.getBehavior() == NotificationLevel.BLOCK) {
      " Spam ${DateTimeFormatting.formatDateLine(item.fullCallInfo.timestamp)} - ${DateTimeFormatting.formatTimeOfDay(item.fullCallInfo.timestamp)}"
    } else {
      getCallTypeLabel(item.fullCallInfo.type) +
        " ${DateTimeFormatting.formatDateLine(item.fullCallInfo.timestamp)} - ${DateTimeFormatting.formatTimeOfDay(item.fullCallInfo.timestamp)}"
    }
  }

  /**
   * Appends at most one suffix, by precedence: an assigned category, then a known user action,
   * then a blocked behavior. The category is stored as an ordinal and compared with
   * NOT_ASSIGNED's.
   */
  fun getCallTypeName(item: RecentCallRowModel): String {
    var description = item.fullCallInfo.contact.name
    if (item.fullCallInfo.contact.category != ContactCategory.NOT_ASSIGNED.ordinal) {
      description += " - ${getSpamTypeName(item.fullCallInfo.contact.category)}"
    } else if (item.fullCallInfo.userAction != CallOption.UNKNOWN) {
      description += " - ${item.fullCallInfo.userAction.getLabel()}"
    } else if (item.fullCallInfo.vibelyAction.getBehavior() == NotificationLevel.BLOCK) {
      description += " - ${context.getString(R.string.blocked)}"
    }
    return description
  }

  /**
   * Returns a color resource id, not a resolved color value.
   */
  fun getRowColor(item: RecentCallRowModel): Int {
    return if (item.fullCallInfo.vibelyAction.getBehavior() == NotificationLevel.BLOCK) {
      R.color.GREY7
    } else {
      R.color.WHITE
    }
  }

  // Selecting the already selected row deselects it
  fun toggleSelection(position: Int) {
    // Only the emitted list gets the changed row. For example, toggling 2 once sets
    // selectedPosition to 2 and selected true, and toggling 2 again sets null and false.
    val calls = recentCalls.copy()
    val item = calls[position]
    var selected = true
    if (selectedPosition != null && selectedPosition == position) {
      selectedPosition = null
      selected = false
    } else { selectedPosition = position }

    calls[position] = item.copy(isSelected = selected)
    recentCallRowsEvent.value = Event(RecentCallsViewStateEvent(list = calls))
  }

  /**
   * The contact's id is sent as the message number, with no completion handling here.
   */
  fun onSendSmsClicked(position: Int) {
    val number = recentCalls[position].fullCallInfo.contact.id
    sendSmsToContactUseCase.send(number)
      .subscribe(NoOpSendSmsAction, ErrorHandler.handleEmptyError())
      .addTo(disposables)
  }

  fun getSpamVisibility(index: Int): Int {
    return if (recentCalls[index].fullCallInfo.reportStatus == FullCallInfo.ReportStatus.SPAM)
      View.VISIBLE else (View.GONE)
  }

  private object NoOpSendSmsAction : Action {
    override fun run() { }
  }

  /**
   * Clearing disposes every subscription, so no later callback writes to this ViewModel's
   * LiveData.
   */
  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }

  /**
   * Emits a DialogEvent where other hide paths emit a bare Any; both fit Event<Any>.
   */
  fun hideDialog() {
    hideDialogEvent.value = Event(DialogEvent())
  }

  /**
   * Same placement rules as onEditTextFocusedWithType, but it inserts the key's symbol and buzzes
   * once.
   */
  override fun onEditTextClearedWithType(editText: AppCompatEditText, option: DialpadKey) {
    vibrator.vibrate(40)
    val start = editText.selectionStart
    val end = editText.selectionEnd
    if (start != end) {
      editText.text?.replace(start, end, option.symbol())
    } else if (start != 0) {
      editText.text?.insert(start, option.symbol())
    } else {
      editText.text?.insert(editText.length(), option.symbol())
      editText.setSelection(editText.length())
    }
  }

  private object NoOpCallAction : Action {
    override fun run() { }
  }
}
