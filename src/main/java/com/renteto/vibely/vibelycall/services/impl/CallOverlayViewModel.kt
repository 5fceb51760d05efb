/*
 * Drives an incoming-call overlay by turning a stream of current-call updates into texts, colors
 * and option tints exposed as LiveData. Each update is sorted by call state, then by the behavior
 * of its VibelyAction, the contact found for the number and, where present, the spam
 * classification of p, into one CallerIdState. updateUi then renders that state. The four option
 * handlers log an analytics event, look up the contact for the current number and schedule
 * follow-up work. Book and try-me-later first check the plan and may emit a dialog event instead.
 * startObservingCall must run before anything but the initial values appears, and onCleared
 * releases every tracked subscription.
 */
package com.renteto.vibely.vibelycall.services.impl

import android.app.Application
import android.content.Context
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.ui.models.overlay.EnabledOverlayFunctions
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.events.overlay.OverlayStateEvent
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent
import com.renteto.vibely.vibelycall.models.call.NotificationLevel as CallBehavior
import com.renteto.vibely.vibelycall.models.call.CurrentCallInfo
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.interactors.CallEndListener
import com.renteto.vibely.vibelycall.interactors.CurrentCallSource
import com.renteto.vibely.vibelycall.contactmanagement.BlockContactUseCase
import com.renteto.vibely.vibelycall.contactmanagement.GetContactUseCase
import com.renteto.vibely.vibelycall.usecases.postcall.BookPostCallUseCase
import com.renteto.vibely.vibelycall.usecases.call.ReminderScheduler
import com.renteto.vibely.vibelycall.usecases.call.TryMeLaterScheduler
import com.renteto.vibely.vibelycall.spam.SpamClassifier
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * The constructor only stores its dependencies, but permissionState below reads configRepository
 * while the object is being built, so that repository must be ready by then.
 */
class CallOverlayViewModel(
    private val application: Application,
    private val getCurrentCallStateUseCase: CurrentCallSource,
    private val spamClassificationUseCase: SpamClassifier,
    private val getContactUseCase: GetContactUseCase,
    private val blockUseCase: BlockContactUseCase,
    private val endCallUseCase: CallEndListener,
    private val tryMeLaterOptionUseCase: TryMeLaterScheduler,
    private val createReminderOptionNotificationUseCase: ReminderScheduler,
    private val createBookOptionUseCase: BookPostCallUseCase,
    private val configRepository: ConfigRepository,
    private val analyticsEventUseCase: AnalyticsTracker
) : AndroidViewModel(application) {

    /**
     * Held apart from compositeDisposable so that disposeCallSubscription can release the call
     * stream on its own; it stays null if observeCurrentCall returns null.
     */
    private var callDisposable: Disposable? = null
    /**
     * Collects the plan loads and the option-button chains; once onCleared disposes it, RxJava
     * disposes anything added to it afterwards straight away.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The texts start empty, and updateUi clears all four before it fills in each new state, so no
     * text survives from an earlier state.
     */
    val primaryText = MutableLiveData<String>("")
    val secondaryText = MutableLiveData<String>("")
    val tertiaryText = MutableLiveData<String>("")
    val categoryText = MutableLiveData<String>("")
    /**
     * These hold resource ids from R.color and R.drawable, not resolved ARGB values.
     */
    val infoTextColor = MutableLiveData<Int>(R.color.BLACK)
    val infoBackgroundColor = MutableLiveData<Int>(R.color.overlay_info_light_background)
    val optionsBackgroundColor = MutableLiveData<Int>(R.color.overlay_options_light_background)
    /**
     * By the checks in applyUnavailableOptionTints, options 1 to 4 follow blockEnabled,
     * bmlEnabled, tmlEnabled and remindEnabled in that order.
     */
    val option1Tint = MutableLiveData<Int>(R.color.BLACK)
    val option2Tint = MutableLiveData<Int>(R.color.BLACK)
    val option3Tint = MutableLiveData<Int>(R.color.BLACK)
    val option4Tint = MutableLiveData<Int>(R.color.BLACK)
    val callerIconRes = MutableLiveData<Int>(R.drawable.ic_person_24dp)
    /**
     * Starts true; every option handler except try-me-later and book on a restricted plan sets it
     * false, and applyCallerIdColors reads it.
     */
    val overlayVisible = MutableLiveData<Boolean>(true)
    /**
     * This is read once at construction, so later changes in the repository are not reflected
     * here.
     */
    val permissionState: EnabledOverlayFunctions = configRepository.getEnabledOverlayFunctions()

    /**
     * Wrapped in Event, so each emission carries one navigation request, such as CLOSE_UI.
     */
    private val _navigationEvents = MutableLiveData<Event<OverlayStateEvent>>()
    val navigationEvents: LiveData<Event<OverlayStateEvent>>
        get() = _navigationEvents
    private val _dialogEvents = MutableLiveData<Event<DialogEvent>>()
    val dialogEvents: LiveData<Event<DialogEvent>>
        get() = _dialogEvents

    /**
     * Stays GRACE_PERIOD until loadCurrentPlan emits a parsable plan. Only applyLitePlanTints
     * reads this field; the book and try-me-later handlers load the plan again themselves.
     */
    private var currentPlan: SubscriptionPlan = SubscriptionPlan.GRACE_PERIOD

    /**
     * LiveData.setValue must run on the main thread, so callers are expected to be there.
     */
    private fun hideOverlay() {
        overlayVisible.value = false
    }

    private fun disposeCallSubscription() {
        callDisposable?.dispose()
        callDisposable = null
    }

    private fun clearTexts() {
        primaryText.value = ""
        secondaryText.value = ""
        tertiaryText.value = ""
        categoryText.value = ""
    }

    /**
     * Under LITE, options 2 and 3 (book and try-me-later) are greyed whatever earlier steps set;
     * other plans leave the tints untouched.
     */
    private fun applyLitePlanTints() {
        when (currentPlan) {
            SubscriptionPlan.LITE -> {
                option2Tint.value = R.color.GREY6
                option3Tint.value = R.color.GREY6
            }
            else -> {
            }
        }
    }

    /**
     * This only ever greys an option and never restores white, so it has to run after any step
     * that sets enabled tints.
     */
    private fun applyUnavailableOptionTints() {
        val disabledTintColor = R.color.GREY6
        if (!permissionState.blockEnabled) {
            option1Tint.value = disabledTintColor
        }
        if (!permissionState.bmlEnabled) {
            option2Tint.value = disabledTintColor
        }
        if (!permissionState.tmlEnabled) {
            option3Tint.value = disabledTintColor
        }
        if (!permissionState.remindEnabled) {
            option4Tint.value = disabledTintColor
        }
    }

    /**
     * Unlike the method above, this sets all four tints explicitly, so the result does not depend
     * on earlier values.
     */
    private fun applyOptionTints() {
        val enabledTintColor = R.color.WHITE
        val disabledTintColor = R.color.GREY6

        if (permissionState.blockEnabled) {
            option1Tint.value = enabledTintColor
        } else {
            option1Tint.value = disabledTintColor
        }
        if (permissionState.bmlEnabled) {
            option2Tint.value = enabledTintColor
        } else {
            option2Tint.value = disabledTintColor
        }
        if (permissionState.tmlEnabled) {
            option3Tint.value = enabledTintColor
        } else {
            option3Tint.value = disabledTintColor
        }
        if (permissionState.remindEnabled) {
            option4Tint.value = enabledTintColor
        } else {
            option4Tint.value = disabledTintColor
        }
    }

    /**
     * The plan load and the call stream run independently; an update that arrives before the plan
     * emits is tinted using the GRACE_PERIOD default.
     */
    fun startObservingCall() {
        val updatePlanDisposable = configRepository.loadCurrentPlan()
            .map {
                // The plan string is uppercased to match an enum name, so "lite" becomes LITE. An
                // unknown name makes valueOf throw; the error handler receives it and currentPlan
                // keeps its old value.
                currentPlan = SubscriptionPlan.valueOf(it.plan.toUpperCase())
            }
            .subscribe({ }, ErrorReporter.handleEmptyError())
        updatePlanDisposable.addTo(compositeDisposable)

        // observeOn moves handling to the main thread because the branches below set LiveData with
        // .value. If observeCurrentCall returns null, the safe calls leave callDisposable null and
        // nothing is observed.
        callDisposable = getCurrentCallStateUseCase.observeCurrentCall()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext(Consumer<CurrentCallInfo> { call ->
                when {
                    // isAnswered is tested first, so an answered call closes the UI whatever its
                    // callState.
                    call.isAnswered -> {
                        // postValue queues the event onto the main thread, unlike the direct
                        // .value assignment used for ENDED below.
                        _navigationEvents.postValue(Event(OverlayStateEvent(CallUiEvent.CLOSE_UI)))
                    }
                    // NONE and LOADING_DATA both render as IDENTIFYING until data is READY.
                    call.callState == CurrentCallInfo.CallState.NONE || call.callState == CurrentCallInfo.CallState.LOADING_DATA -> {
                        updateUi(CallerIdState.IDENTIFYING, call)

                    }
                    call.callState == CurrentCallInfo.CallState.READY -> {

                        // An empty number skips the contact lookup entirely; the following else-if
                        // then covers every other READY case.
                        if (call.phoneNumber.isEmpty()) {
                            updateUi(CallerIdState.EMPTY_PHONE_NUMBER, call)
                        }
                        else if (call.phoneNumber.isNotEmpty()) {
                            // A fresh lookup runs for each READY emission, and its result is
                            // handled on the main thread before the branch is chosen.
                            getContactUseCase.getContactById(call.phoneNumber)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer<Contact> { contact ->
                                    when (call.vibelyAction.getBehavior()) {
                                        CallBehavior.FORCE_ALLOW -> {
                                            updateUi(CallerIdState.URGENT, call, contact)
                                        }
                                        CallBehavior.FORCE_ALLOW_URGENT -> {
                                            updateUi(CallerIdState.URGENT_CALL_THROUGH, call, contact)
                                        }
                                        CallBehavior.ALLOW_WITH_2_NOTIFICATIONS, CallBehavior.ALLOW_WITH_1_NOTIFICATION -> {
                                            // priority
                                            updateUi(CallerIdState.PRIORITY, call, contact)
                                        }
                                        // ALLOW defers to handleContact, which picks between
                                        // official contact, spam check and unknown number.
                                        CallBehavior.ALLOW -> {
                                            handleContact(call, contact)
                                        }
                                        CallBehavior.VIBRATE, CallBehavior.SILENCE -> {
                                            handleVibelyAction(call, contact)
                                        }
                                        CallBehavior.BLOCK -> {
                                            // BLOCK shows SHOW_SPAM only when p is present;
                                            // otherwise the overlay keeps whatever the previous
                                            // update rendered.
                                            if (call.p != null) {
                                                updateUi(CallerIdState.SHOW_SPAM, call)
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }, ErrorReporter.handleEmptyError())
                        }
                    }
                    // ERROR still shows the formatted number, under the unidentified label.
                    call.callState == CurrentCallInfo.CallState.ERROR -> {
                        updateUi(CallerIdState.UNIDENTIFIED_NUMBER, call)
                    }
                    call.callState == CurrentCallInfo.CallState.ENDED -> {
                        // This is a direct assignment, which is valid here because doOnNext runs
                        // on the main thread.
                        _navigationEvents.value = Event(OverlayStateEvent(CallUiEvent.CLOSE_UI))
                    }
                }
            })
            ?.subscribe({}, ErrorReporter.handleEmptyError())
    }

    /**
     * The overlay is hidden before the lookup, so it disappears even if the contact lookup or the
     * scheduling fails. The current number is read again inside the callback rather than captured
     * once.
     */
    fun onRemindMePressed() {
        hideOverlay()

        analyticsEventUseCase.logEvent(AnalyticsEvent.OVERLAY_RML_PRESS.name.toLowerCase())

        getContactUseCase
            .getContactById(getCurrentCallStateUseCase.get().phoneNumber)
            .subscribe({ contact ->
                val name = contact.name
                // A null or blank name falls back to the raw phone number, so a contact named " "
                // is shown by its number.
                val displayName = if (name.isNullOrBlank()) getCurrentCallStateUseCase.get().phoneNumber else name
                createReminderOptionNotificationUseCase.scheduleReminder(
                    contactId = contact.id,
                    displayName = displayName,
                    phoneNumber = getCurrentCallStateUseCase.get().phoneNumber
                ).subscribe({}, ErrorReporter.handleEmptyError())
            }, ErrorReporter.handleEmptyError())
            .addTo(compositeDisposable)
    }

    /**
     * Logging happens before the plan check, so the event is recorded even when the dialog is
     * shown instead.
     */
    fun onTryMeLaterPressed() {
        analyticsEventUseCase.logEvent(AnalyticsEvent.OVERLAY_TML_PRESS.name.toLowerCase())

        configRepository.loadCurrentPlan()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // map is used only for its side effects and emits Unit; an unknown plan name
                // throws here and goes to the error handler.
                val plan = SubscriptionPlan.valueOf(it.plan.toUpperCase())
                // Any plan other than PREMIUM and GRACE_PERIOD, for example LITE, gets the dialog
                // and leaves the overlay visible.
                if (plan != SubscriptionPlan.PREMIUM && plan != SubscriptionPlan.GRACE_PERIOD) {
                    _dialogEvents.value = Event(DialogEvent())
                }
                else {
                    hideOverlay()

                    getContactUseCase
                        .getContactById(getCurrentCallStateUseCase.get().phoneNumber)
                        .subscribe({ contact ->
                            val name = contact.name
                            val displayName = if (name.isNullOrBlank()) getCurrentCallStateUseCase.get().phoneNumber else name
                            tryMeLaterOptionUseCase.scheduleTryMeLater(
                                displayName,
                                phoneNumber = getCurrentCallStateUseCase.get().phoneNumber
                            ).subscribe({}, ErrorReporter.handleEmptyError())
                        }, ErrorReporter.handleEmptyError())
                        .addTo(compositeDisposable)
                }
            }
            .subscribe({}, ErrorReporter.handleEmptyError())
            .addTo(compositeDisposable)
    }

    /**
     * endCall runs only after blockContact completes. An error in the lookup or the block goes to
     * the error handler and leaves the call running, although the overlay is already hidden.
     */
    fun onBlockPressed() {
        hideOverlay()

        analyticsEventUseCase.logEvent(AnalyticsEvent.OVERLAY_BLOCK_PRESS.name.toLowerCase())

        getContactUseCase
            .getContactById(getCurrentCallStateUseCase.get().phoneNumber)
            .flatMapCompletable { contact ->
                blockUseCase.blockContact(contact.id)
            }
            .subscribe({ endCallUseCase.endCall() }, ErrorReporter.handleEmptyError())
            .addTo(compositeDisposable)
    }

    /**
     * Uses the same plan gate as onTryMeLaterPressed but hands the work to bookCall.
     */
    fun onBookPressed() {
        analyticsEventUseCase.logEvent(AnalyticsEvent.OVERLAY_BML_PRESS.name.toLowerCase())

        configRepository.loadCurrentPlan()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val plan = SubscriptionPlan.valueOf(it.plan.toUpperCase())
                if (plan != SubscriptionPlan.PREMIUM && plan != SubscriptionPlan.GRACE_PERIOD) {
                    _dialogEvents.value = Event(DialogEvent())
                }
                else {
                    hideOverlay()

                    getContactUseCase
                        .getContactById(getCurrentCallStateUseCase.get().phoneNumber)
                        .subscribe({ contact ->
                            val name = contact.name
                            val displayName = if (name.isNullOrBlank()) getCurrentCallStateUseCase.get().phoneNumber else name
                            createBookOptionUseCase.bookCall(
                                displayName,
                                getCurrentCallStateUseCase.get().phoneNumber
                            ).subscribe({}, ErrorReporter.handleEmptyError())
                        }, ErrorReporter.handleEmptyError())
                        .addTo(compositeDisposable)
                }
            }
            .subscribe({}, ErrorReporter.handleEmptyError())
            .addTo(compositeDisposable)
    }

    /**
     * Both the separately held call subscription and the composite are released, so no handler
     * touches LiveData after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposeCallSubscription()
        compositeDisposable.dispose()
    }

    /**
     * Reached only for VIBRATE and SILENCE behaviors. Priority and calendar actions are shown with
     * the contact, and any action not listed falls back to IDENTIFYING.
     */
    private fun handleVibelyAction(call: CurrentCallInfo, contact: Contact) {
        val vibelyAction = call.vibelyAction
        when (vibelyAction) {
            VibelyAction.SILENCED_BY_PRIORITY -> {
                updateUi(CallerIdState.SCHEDULE, call, contact)
            }
            VibelyAction.SILENCED_BY_P -> {
                // The spam check runs only when p is non-null, which is the precondition for the
                // !! inside checkSpam.
                if (call.p != null) {
                    checkSpam(call)
                }
                else {
                    updateUi(CallerIdState.UNKNOWN_NUMBER, call)
                }
            }
            VibelyAction.SILENCED_BY_CALENDAR,
            VibelyAction.VIBRATE_BY_CALENDAR -> {
                updateUi(CallerIdState.CALENDAR_EVENT, call, contact)
            }
            VibelyAction.VIBRATE_BY_PRIORITY -> {
                updateUi(CallerIdState.SCHEDULE, call, contact)
            }
            else -> {
                updateUi(CallerIdState.IDENTIFYING, call)
            }
        }
    }

    /**
     * An official contact wins over any spam data. A non-official contact is sent to the spam
     * check when p exists and shown as an unknown number when it does not.
     */
    private fun handleContact(call: CurrentCallInfo, contact: Contact) {
        if (contact.officialContact) {
            updateUi(CallerIdState.OFFICIAL_CONTACT, call, contact)
        }
        else {
            if (call.p != null) {
                checkSpam(call)
            }
            else {
                updateUi(CallerIdState.UNKNOWN_NUMBER, call)
            }
        }
    }

    /**
     * Callers guarantee that p is non-null. Any level not listed leaves the UI unchanged.
     */
    private fun checkSpam(call: CurrentCallInfo) {
        val spamState = spamClassificationUseCase.classify(call.p!!)
        when (spamState) {
            SpamClassifier.SpamLevel.NOT_SPAM -> updateUi(CallerIdState.UNKNOWN_NUMBER, call)
            SpamClassifier.SpamLevel.POTENTIAL_SPAM -> updateUi(CallerIdState.SHOW_POTENTIAL_SPAM, call)
            SpamClassifier.SpamLevel.LIKELY_SPAM -> updateUi(CallerIdState.SHOW_LIKELY_SPAM, call)
            SpamClassifier.SpamLevel.SPAM -> updateUi(CallerIdState.SHOW_SPAM, call)
            else -> {
            }
        }
    }

    /**
     * A null input gives "". The network country ISO, uppercased, serves as the default region for
     * E.164 formatting. If formatting returns null, the result is just "+". Otherwise every
     * character except digits and dots is stripped, which removes the E.164 plus sign, and one "+"
     * is prefixed again.
     */
    private fun formatPhoneNumber(number: String?): String {
        number ?: return ""
        val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCodeValue: String = tm.networkCountryIso.toUpperCase()

        return "+" + number
            .run { PhoneNumberUtils.formatNumberToE164(this, countryCodeValue) ?: "" }
            .replace("[^\\d.]".toRegex(), "")
    }

    /**
     * Only the urgent and priority states change the info and options colors. Every other state
     * keeps the colors of the previous state.
     */
    private fun applyCallerIdColors(state: CallerIdState) {
        when (state) {
            CallerIdState.URGENT_CALL_THROUGH -> {
                infoTextColor.value = R.color.WHITE
                infoBackgroundColor.value = R.color.overlay_info_urgent_caller_background
                optionsBackgroundColor.value = R.color.overlay_options_urgent_caller_background
                applyOptionTints()
            }
            CallerIdState.PRIORITY,
            CallerIdState.URGENT -> {
                infoTextColor.value = R.color.WHITE
                infoBackgroundColor.value = R.color.overlay_info_dark_background
                optionsBackgroundColor.value = R.color.overlay_options_dark_background
                applyOptionTints()
            }
            else -> {
                // "!= true" treats both false and null as hidden, greying options 2 to 4 once an
                // action has been taken.
                if (overlayVisible.value != true) {
                    option2Tint.value = R.color.GREY6
                    option3Tint.value = R.color.GREY6
                    option4Tint.value = R.color.GREY6
                }
            }
        }

        // These run last so that missing permissions and the LITE plan override the white tints
        // set by applyOptionTints.
        applyUnavailableOptionTints()
        applyLitePlanTints()
    }

    /**
     * Colors are applied before texts are cleared and refilled. contact defaults to null, so
     * states that show contact?.name display a null text when no contact is passed.
     */
    private fun updateUi(state: CallerIdState, call: CurrentCallInfo, contact: Contact? = null) {
        applyCallerIdColors(state)
        clearTexts()
        when (state) {
            CallerIdState.IDENTIFYING -> {
                primaryText.value = application.getString(R.string.incoming_call_identifying)
                secondaryText.value = application.getString(R.string.incoming_call_silent)
                tertiaryText.value = application.getString(R.string.incoming_call_unidentified)
            }
            CallerIdState.EMPTY_PHONE_NUMBER -> {
                primaryText.value = application.getString(R.string.incoming_call_unknown)
            }
            CallerIdState.SHOW_POTENTIAL_SPAM -> {
                primaryText.value = application.getString(R.string.incoming_call_unknown)
                // The second argument is p times 100, truncated by toInt, so 0.873 shows as 87.
                tertiaryText.value =
                    String.format(
                        application.getString(R.string.incoming_call_potential_spam),
                        formatPhoneNumber(call.phoneNumber),
                        (call.p!! * 100).toInt()
                    )
            }
            CallerIdState.SHOW_LIKELY_SPAM -> {
                primaryText.value = application.getString(R.string.incoming_call_unknown)
                secondaryText.value = application.getString(R.string.incoming_call_silent)
                tertiaryText.value =
                    String.format(
                        application.getString(R.string.incoming_call_likely_spam),
                        formatPhoneNumber(call.phoneNumber),
                        (call.p!! * 100).toInt()
                    )
            }
            CallerIdState.SHOW_SPAM -> {
                primaryText.value = application.getString(R.string.incoming_call_unknown)
                secondaryText.value = application.getString(R.string.incoming_call_silent)
                tertiaryText.value =
                    String.format(
                        application.getString(R.string.incoming_call_spam),
                        formatPhoneNumber(call.phoneNumber),
                        (call.p!! * 100).toInt()
                    )
            }
            CallerIdState.UNKNOWN_NUMBER -> {
                primaryText.value = application.getString(R.string.incoming_call_unknown)
                tertiaryText.value = formatPhoneNumber(call.phoneNumber)
            }
            CallerIdState.UNIDENTIFIED_NUMBER -> {
                primaryText.value = application.getString(R.string.incoming_call_unidentified)
                tertiaryText.value = formatPhoneNumber(call.phoneNumber)
            }
            CallerIdState.OFFICIAL_CONTACT -> {
                // category is used as an index into ContactCategory.values(). An ordinal
                // outside that range throws ArrayIndexOutOfBoundsException.
                val category = contact?.let { ContactCategory.values()[it.category] }
                primaryText.value = contact?.name
                // The " - label" suffix is added only when the category has a non-empty label;
                // otherwise secondaryText stays empty from clearTexts.
                if (category != null && category.getLabel(application).isNotEmpty()) {
                    secondaryText.value = " - ${category.getLabel(application)}"
                }
                tertiaryText.value = formatPhoneNumber(call.phoneNumber)
            }
            // Shows the contact name with the silent label and the event-silenced notice.
            CallerIdState.CALENDAR_EVENT -> {
                primaryText.value = contact?.name
                val category = contact?.let { ContactCategory.values()[it.category] }
                if (category != null) {
                    secondaryText.value =
                        String.format(
                            application.getString(R.string.incoming_call_priority_with_category),
                            category?.getLabel(application)
                        )
                }
                else {
                    secondaryText.value = application.getString(R.string.incoming_call_priority)
                }
                secondaryText.value = application.getString(R.string.incoming_call_silent)
                tertiaryText.value = application.getString(R.string.incoming_call_event_silenced)
            }
            // Shows the contact name with the silent label and the schedule-silenced notice.
            CallerIdState.SCHEDULE -> {
                primaryText.value = contact?.name
                secondaryText.value = application.getString(R.string.incoming_call_silent)
                tertiaryText.value = application.getString(R.string.incoming_call_schedule_silenced)
            }
            // With a contact, the category label goes into the priority string; without one, the
            // plain priority string is used. In both cases the formatted number goes on the third
            // line.
            CallerIdState.PRIORITY -> {
                primaryText.value = contact?.name
                val category = contact?.let { ContactCategory.values()[it.category] }
                if (category != null) {
                    secondaryText.value =
                        String.format(
                            application.getString(R.string.incoming_call_priority_with_category),
                            category.getLabel(application)
                        )
                }
                else {
                    secondaryText.value = application.getString(R.string.incoming_call_priority)
                }
                tertiaryText.value = formatPhoneNumber(call.phoneNumber)
            }
            // Same layout as PRIORITY but with the urgent strings, and with the dark colors that
            // applyCallerIdColors shares between the two.
            CallerIdState.URGENT -> {
                primaryText.value = contact?.name
                val category = contact?.let { ContactCategory.values()[it.category] }
                if (category != null) {
                    secondaryText.value =
                        String.format(
                            application.getString(R.string.incoming_call_urgent_with_category),
                            category.getLabel(application)
                        )
                }
                else {
                    secondaryText.value = application.getString(R.string.incoming_call_urgent)
                }
                tertiaryText.value = formatPhoneNumber(call.phoneNumber)
            }
            // The name moves to tertiaryText while primaryText carries the uppercased urgent
            // label. NOT_ASSIGNED leaves categoryText empty, as clearTexts left it.
            CallerIdState.URGENT_CALL_THROUGH -> {
                primaryText.value = application.getString(R.string.urgent_call).toUpperCase()
                tertiaryText.value = contact?.name
                contact?.category?.let { categoryOrdinal ->
                    when (categoryOrdinal) {
                        ContactCategory.NOT_ASSIGNED.ordinal -> {
                        }
                        else -> {
                            // This shows the enum constant's name with a leading space, not the
                            // localized getLabel text used by the other states.
                            categoryText.value = " ${ContactCategory.values()[categoryOrdinal].name}"
                        }
                    }
                }
            }
        }
    }
}
