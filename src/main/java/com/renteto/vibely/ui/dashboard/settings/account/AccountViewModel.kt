/*
 * Holds the account screen's state and actions: it fills AccountUserDetails from the stored user
 * and the device phone number on construction, performs logout and password reset, and reports
 * them to the fragment as LiveData events. Each action sets one event holder; AccountFragment
 * observes the four getters and decides where to navigate or what to show. The reset request runs
 * as an Rx subscription kept in a CompositeDisposable that onCleared disposes, so a pending
 * request stops delivering once the view model is gone.
 */
package com.renteto.vibely.ui.dashboard.settings.account

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.ui.account.AccountUserDetails
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.schedule.ScheduleSettings
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.authentication.LogoutUseCase
import com.renteto.vibely.vibelycall.usecase.auth.PasswordResetUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter as ErrorHandler
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo

class AccountViewModel(
    private val context: Context,
    private val resetPasswordUseCase: PasswordResetUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val reportAnalyticsEventUseCase: AnalyticsTracker
) : ViewModel(), DismissListener {

    private val disposables = CompositeDisposable()
    private val logoutEvent = MutableLiveData<Event<DialogEvent>>()
    private val manageSubscriptionEvent = MutableLiveData<Event<DialogEvent>>()
    /**
     * Carries both the success and the failure outcome of a reset; only success sets enabled to
     * true and passes the email as a format value.
     */
    private val resetPasswordEvent = MutableLiveData<Event<ScheduleSettings>>()
    private val navigateEvent = MutableLiveData<Event<Any>>()

    private val userDetails = AccountUserDetails()

    init {
        loadUserDetails()
    }

    private fun showResetPasswordError() {
        // Google sign-in accounts get this message instead of a reset email.
        resetPasswordEvent.value =
            Event(
                ScheduleSettings(
                    count = R.string.google_unable_reset_password
                )
            )
    }

    override fun onDismiss() {
        navigateEvent.value = Event(Any())
    }

    fun getNavigateEvent(): LiveData<Event<Any>> = navigateEvent

    fun getResetResultEvent(): LiveData<Event<ScheduleSettings>> = resetPasswordEvent
    fun getManageSubscriptionEvent(): LiveData<Event<DialogEvent>> = manageSubscriptionEvent
    fun getLogoutEvent(): LiveData<Event<DialogEvent>> = logoutEvent

    fun getUserDetails(): AccountUserDetails {
        return userDetails
    }

    fun logout() {
        // The logout event is posted even when no user is stored, so the fragment still moves to
        // onboarding; for a stored SSO user, logoutFromGoogle runs before the general logout.
        val user = UserStorage.loadUser(context)
        user?.let {
            if (it.isSSOLogin) {
                logoutUseCase.logoutFromGoogle()
            }
            logoutUseCase.logout()
        }
        logoutEvent.value = Event(DialogEvent())
    }

    fun launchManageSubscription() {
        manageSubscriptionEvent.value = Event(DialogEvent())
        // The enum constant's name lowercased, e.g. MANAGE_SUBSCRIPTION_PRESS becomes
        // manage_subscription_press.
        val eventName = AnalyticsEvent.MANAGE_SUBSCRIPTION_PRESS.name.toLowerCase()
        reportAnalyticsEventUseCase.logEvent(eventName)
    }

    fun onResetPasswordClicked() {
        // Treated as not Google if isGoogle was never set, which happens when no stored user was
        // found in loadUserDetails.
        if (userDetails.isGoogle.value == true) {
            showResetPasswordError()
        } else {
            sendResetPasswordEmail()
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private fun sendResetPasswordEmail() {
        val user = UserStorage.loadUser(context)
        val email = user?.email
        // Without a stored email nothing is sent and no result event is posted.
        if (email != null) {
            // Results are observed on the main thread because they are set through LiveData.value,
            // which must be called there.
            resetPasswordUseCase
                .resetPassword(email)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // Posts the generic error message; the error then still reaches the handler
                    // passed to subscribe.
                    resetPasswordEvent.value =
                        Event(ScheduleSettings(count = R.string.error_occured))
                }
                .subscribe(
                    Action {
                        // Completion means the email was requested; the address fills the success
                        // message.
                        resetPasswordEvent.value =
                            Event(
                                ScheduleSettings(
                                    enabled = true,
                                    count = R.string.resetPassowordSuccess,
                                    values = listOf(email)
                                )
                            )
                    },
                    ErrorHandler.handleEmptyError()
                ).addTo(disposables)

        }
    }


    @SuppressLint("MissingPermission", "HardwareIds")
    private fun loadUserDetails() {
        val user = UserStorage.loadUser(context)
        // Name and email are copied only when present, so a missing field leaves the matching
        // value unset.
        user?.let { userInfo ->
            userInfo.name?.let { name -> userDetails.name.value = name }
            userInfo.email?.let { email -> userDetails.email.value = email }
            userDetails.isGoogle.value = userInfo.isSSOLogin
        }
        //Read Phone Number
        val mTelephonyMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // line1Number throws SecurityException without phone permission; that case stores null,
        // and the number is set whether or not a user was found.
        val mPhoneNumber = try {
            mTelephonyMgr.line1Number
        } catch (e: SecurityException) {
            null
        }
        userDetails.phoneNumber.value = mPhoneNumber
    }
}
