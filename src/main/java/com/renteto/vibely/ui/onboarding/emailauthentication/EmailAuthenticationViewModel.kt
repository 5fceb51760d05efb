/*
 * Runs the email sign-in and verification-email requests and reports each outcome as an
 * Event<DialogEvent> on its own LiveData for the fragment to observe. login keeps retrying until
 * the credentials are accepted, then fires a notification-ID sync and posts success. verifyEmail
 * posts success, or a failure that carries the error message. requestPermissions and
 * requestPhoneVerification only emit show = true events. Rx work goes into one
 * CompositeDisposable, which is disposed when the view model is cleared.
 */
package com.renteto.vibely.ui.onboarding.emailauthentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.authentication.EmailLoginUseCase
import com.renteto.vibely.vibelycall.usecases.call.NotificationIdSender
import com.renteto.vibely.vibelycall.usecase.verification.VerificationEmailUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class EmailAuthenticationViewModel(
    private val verifyEmailUseCase: VerificationEmailUseCase,
    private val loginWithEmailUseCase: EmailLoginUseCase,
    private val syncFirebaseNotificationIDUseCase: NotificationIdSender
) : ViewModel() {

    /**
     * Shared by login and verifyEmail, so the clear in login's success handler also cancels a
     * verification request still in flight.
     */
    private var disposables = CompositeDisposable()

    private val mutableVerifyEmailResult = MutableLiveData<Event<DialogEvent>>()
    val verifyEmailResult: LiveData<Event<DialogEvent>>
        get() = mutableVerifyEmailResult

    private val mutableLoginResult = MutableLiveData<Event<DialogEvent>>()
    val loginResult: LiveData<Event<DialogEvent>>
        get() = mutableLoginResult

    private val mutablePhoneVerificationEvent = MutableLiveData<Event<DialogEvent>>()
    val phoneVerificationEvent: LiveData<Event<DialogEvent>>
        get() = mutablePhoneVerificationEvent

    private val mutablePermissionsEvent = MutableLiveData<Event<DialogEvent>>()
    val permissionsEvent: LiveData<Event<DialogEvent>>
        get() = mutablePermissionsEvent

    override fun onCleared() {
        super.onCleared()
        // After dispose, anything added later would be disposed at once, so the guard only avoids
        // a repeated dispose.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun requestPermissions() {
        mutablePermissionsEvent.value = Event(DialogEvent(show = true))
    }

    fun requestPhoneVerification() {
        mutablePhoneVerificationEvent.value = Event(DialogEvent(show = true))
    }

    fun login(email: String, password: String) {
        // A failed login (the e-mail not verified yet) is tried again 3 s later until it succeeds;
        // loginResult is never set with show false from here.
        val disposable = loginWithEmailUseCase.login(EmailLoginRequest(email, password))
            .delay(3, TimeUnit.SECONDS, true)
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This sync subscription is not added to disposables, so neither onCleared nor the
                // clear on the next line cancels it.
                syncFirebaseNotificationIDUseCase.sendNotificationID()
                    .subscribe({}, ErrorReporter.handleEmptyError())
                // Clears the finished login chain and any other pending work. Success reaches this
                // point 3 s late, because delay applies to success as well as errors.
                disposables.clear()
                mutableLoginResult.value = Event(DialogEvent(show = true))
            }, ErrorReporter.handleEmptyError())
        disposable.addTo(disposables)
    }

    fun verifyEmail(email: String) {
        // Each call starts an independent request, so every phone-verification event sends another
        // email.
        val disposable = verifyEmailUseCase.requestEmailVerification(email)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableVerifyEmailResult.value = Event(DialogEvent(show = true))
            }, {
                // The fragment toasts this message as it is on failure.
                mutableVerifyEmailResult.value = Event(
                    DialogEvent(
                        show = false,
                        message = it.localizedMessage
                    )
                )
            })
        disposable.addTo(disposables)
    }
}
