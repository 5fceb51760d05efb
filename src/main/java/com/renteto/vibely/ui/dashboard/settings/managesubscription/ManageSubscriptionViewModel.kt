/*
 * Backs a subscription management screen: it loads the current account from ConfigRepository,
 * turns the returned AccountModel into LiveData fields of a shared ManageSubscriptionViewState,
 * and runs a cancellation survey whose answers go to SubscriptionGateway.requestRefund. Survey
 * answers build up in surveyState through toggleReason and the justification field, and
 * confirmCancellation checks them before sending. Both the plan load and the refund result go
 * through applyStatus on the main thread, so the screen sees the same plan fields either way.
 * Dialogs and toasts are signalled by posting fresh Event objects on separate LiveData streams.
 * All Rx subscriptions are held in one CompositeDisposable that is disposed in onCleared.
 */
package com.renteto.vibely.ui.dashboard.settings.managesubscription

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.schedule.ScheduleSettings
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.ui.subscription.CancellationSurveyState
import com.renteto.vibely.ui.subscription.ManageSubscriptionViewState
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.billing.SubscriptionGateway
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import org.joda.time.DateTime

class ManageSubscriptionViewModel(private val context: Context, private val paymentUseCase: SubscriptionGateway,
                                  private val configRepository: ConfigRepository
) : ViewModel(),
    DismissListener {

    /**
     * Posts a new Event each time, so every dismissal gives observers a separate emission even if
     * the content is equal.
     */
    override fun onDismiss() {
        dismissLoading.value = Event(DialogEvent())
    }

    /**
     * Each stream is written with setValue, which LiveData allows only on the main thread; every
     * writer here runs there or after observeOn(mainThread).
     */
    private val cancelLoading = MutableLiveData<Event<DialogEvent>>()
    private val reactivateLoading = MutableLiveData<Event<DialogEvent>>()
    private val pauseLoading = MutableLiveData<Event<DialogEvent>>()
    private val surveyLoading = MutableLiveData<Event<DialogEvent>>()
    private val resetLoading = MutableLiveData<Event<DialogEvent>>()
    private val messages = MutableLiveData<Event<ScheduleSettings>>()
    private val dismissLoading = MutableLiveData<Event<DialogEvent>>()

    /**
     * Never replaced; its LiveData fields are updated in place, so views can bind to them once.
     */
    private val planState = ManageSubscriptionViewState()
    /**
     * A var because resetSurvey swaps in a new instance; anything that kept the old object from
     * getSurveyState must fetch it again.
     */
    private var surveyState = CancellationSurveyState()
    private val disposables = CompositeDisposable()

    /**
     * Disposing stops pending load or refund callbacks from writing to state after the screen is
     * gone.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun getDismissLoading(): LiveData<Event<DialogEvent>> {
        return dismissLoading
    }

    fun getSurveyState(): CancellationSurveyState {
        return surveyState
    }

    fun getCancelLoading(): LiveData<Event<DialogEvent>> {
        return cancelLoading
    }

    fun getReactivateLoading(): LiveData<Event<DialogEvent>> {
        return reactivateLoading
    }

    fun getPauseLoading(): LiveData<Event<DialogEvent>> {
        return pauseLoading
    }

    fun getResetLoading(): LiveData<Event<DialogEvent>> {
        return resetLoading
    }

    fun getSurveyLoading(): LiveData<Event<DialogEvent>> {
        return surveyLoading
    }

    fun getMessages(): LiveData<Event<ScheduleSettings>> {
        return messages
    }

    fun getPlanState(): ManageSubscriptionViewState {
        return planState
    }

    private fun applyStatus(status: AccountModel) {
        // Throws if plan is null or its uppercased text matches no constant, e.g. "premium" maps
        // to PREMIUM but "gold" throws IllegalArgumentException.
        val plan = SubscriptionPlan.valueOf(status.plan!!.uppercase())

        // A plan matching none of these three branches leaves the previous title, price and button
        // flags unchanged.
        when(plan.ordinal) {
            SubscriptionPlan.PREMIUM.ordinal -> {
                // Set Our premium price
                planState.planTitle.value = R.string.premium
                planState.planBackgroundResId.value = R.drawable.selected_premium_background
                // The stored price is divided by one million, e.g. 4990000 becomes 4.99 and is
                // shown as "4.99" inside the monthly_payment text.
                planState.price.value = String.format(context.getString(R.string.monthly_payment, (status.price!!.toFloat() /1000000).toString()))
                planState.cancelSubscriptionEnabled.value = true
                planState.managePaymentEnabled.value = true
            }
            SubscriptionPlan.LITE.ordinal -> {
                planState.planTitle.value = R.string.lite
                planState.planBackgroundResId.value = R.drawable.selected_lite_background
                planState.price.value = context.getString(R.string.free_forever)
                planState.cancelSubscriptionEnabled.value = false
                planState.managePaymentEnabled.value = false
            }
            SubscriptionPlan.GRACE_PERIOD.ordinal -> {
                planState.planTitle.value = R.string.premium
                planState.planBackgroundResId.value = R.drawable.selected_premium_background
                planState.price.value = context.getString(R.string.grace_period_price)
                planState.cancelSubscriptionEnabled.value = false
                planState.managePaymentEnabled.value = false
            }
        }

        // Both timestamps must be present to show cancellation details; otherwise both fields are
        // cleared so a reactivated plan hides the old notice.
        if(status.cancellationExpiration != null && status.cancelledAt != null) {
            // Formats with the device's default locale and time zone, so the same instant can show
            // a different day on another device.
            val dateFormat = SimpleDateFormat("M/dd/yyyy")
            // Parse both dates
            val endDateTime = DateTime.parse(status.cancellationExpiration)
            val startDateTime = DateTime.parse(status.cancelledAt)
            // Set the format
            val formattedEndDate = dateFormat.format(endDateTime.toDate())
            val formattedStartDate = dateFormat.format(startDateTime.toDate())
            // Now the time to set all and update the state
            val cancelDate = String.format(context.getString(R.string.canceled_subscription_details), formattedStartDate, formattedEndDate)
            // Update the state
            planState.hasCanceled.value = true
            planState.cancelledDetails.value = cancelDate
        } else {
            planState.hasCanceled.value = false
            planState.cancelledDetails.value = null

        }

    }

    fun loadCurrentPlan() {
        // map is used only to run applyStatus on the main thread; the Unit it emits is ignored,
        // and errors go to ErrorReporter instead of the screen.
        disposables.add(configRepository.loadCurrentPlan()
            .observeOn(AndroidSchedulers.mainThread())
            .map { applyStatus(it) }
            .subscribe(Consumer {  }, ErrorReporter.handleEmptyError()))
    }

    fun resetSurvey() {
        // Replaces every survey answer with defaults and tells the screen through resetLoading
        // that the form was reset.
        surveyState = CancellationSurveyState()
        resetLoading.value = Event(DialogEvent())
    }

    // Confirm cancellation - it will cancel the subscription
    fun confirmCancellation() {

        // Without at least one chosen reason the request is not sent and a warning message is
        // shown.
        if (surveyState.selectedReasons.isEmpty()) {
            messages.value = Event(ScheduleSettings(count = R.string.cancellation_reason_needed))
            return
        }

        // Both fields must hold a value already; a null value throws here.
        val shouldProvideJustification = surveyState.otherIsSelected.value!!
        val justification = surveyState.justification.value!!
        // Text is required only when OTHER is selected; with OTHER off, an empty justification is
        // allowed.
        if (shouldProvideJustification && justification.isEmpty()) {
            messages.value = Event(ScheduleSettings(count = R.string.cancellation_reason_needed))
            return
        }

        // show processing
        cancelLoading.value = Event(DialogEvent())
        // The loading dialog and "canceling" message are posted before the network call, so they
        // show at once.
        messages.value = Event(ScheduleSettings(count = R.string.canceling_subscription))

        // The refund call returns an updated AccountModel, which goes straight to applyStatus so
        // the screen shows the cancellation details from the server.
        disposables.add(
            paymentUseCase.requestRefund(
                surveyState.selectedReasons,
                justification
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        applyStatus(it)
                    },
                    {
                        // Any failure shows one generic error message; the survey answers stay, so
                        // the user can try again.
                        messages.value = Event(ScheduleSettings(count = R.string.error_occured))
                    })
        )
    }

    fun showCancelLoading() {
        cancelLoading.value = Event(DialogEvent())
    }

    fun showReactivateLoading() {
        reactivateLoading.value = Event(DialogEvent())
    }

    fun showPauseLoading() {
        pauseLoading.value = Event(DialogEvent())
    }

    fun showSurveyLoading() {
        surveyLoading.value = Event(DialogEvent())
    }

    /**
     * Each reason flips its own flag, so choosing a reason twice clears it again; every flag must
     * start with a non-null value, or the !! throws.
     */
    fun toggleReason(reason: CancellationReason) {
        when (reason) {
            CancellationReason.DONT_LIKE -> {
                surveyState.dontLikeIsSelected.let {
                    it.value = !it.value!!
                }
            }
            CancellationReason.DONT_NEED -> {
                surveyState.dontNeedIsSelected.let {
                    it.value = !it.value!!
                }
            }
            CancellationReason.EXPENSIVE -> {
                surveyState.expensiveIsSelected.let {
                    it.value = !it.value!!
                }
            }
            CancellationReason.OTHER -> {
                surveyState.otherIsSelected.let {
                    it.value = !it.value!!
                }
            }
        }
    }
}
