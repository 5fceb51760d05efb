/*
 * Drives the login screen. The email and password LiveData hold the typed credentials, and
 * submitEmailLogin or loginWithGoogle call the matching use case, move its result onto the main
 * thread and publish one-shot Event objects. loginStatus brackets each attempt: it is set to true
 * with a localized progress message before the request and back to false with an empty string when
 * the request finishes, either way. After a successful login a notification ID sync starts without
 * being waited on, and the outcome goes to loginResult or googleLoginResult. Both login
 * subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package com.renteto.vibely.ui.authentication.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.SignUpEvent
import com.renteto.vibely.ui.events.TextEvent
import com.renteto.vibely.ui.events.TextToggleEvent
import com.renteto.vibely.vibelycall.data.localization.LocalizationRepository
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.authentication.EmailLoginUseCase
import com.renteto.vibely.vibelycall.authentication.GoogleLoginUseCase
import com.renteto.vibely.vibelycall.usecases.call.NotificationIdSender
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class LoginViewModel constructor(
    private val loginWithEmailUseCase: EmailLoginUseCase,
    private val loginWithGoogleUseCase: GoogleLoginUseCase,
    private val syncFirebaseNotificationIDUseCase: NotificationIdSender,
    private val localizationRepository: LocalizationRepository
) : ViewModel() {

    /**
     * Collects both login subscriptions so that onCleared can cancel any request still in flight.
     */
    private var disposables = CompositeDisposable()
    /**
     * Both fields start as empty strings, so the non-null assertions in submitEmailLogin only
     * throw if something stores null here.
     */
    val email = MutableLiveData("")
    val password = MutableLiveData("")

    /**
     * Each mutable holder stays private, and the view sees only the read-only LiveData views
     * declared below.
     */
    private val mutableLoginResult = MutableLiveData<Event<SignUpEvent>>()
    private val mutableGoogleLoginResult = MutableLiveData<Event<TextToggleEvent>>()
    private val mutableLoginStatus = MutableLiveData<Event<TextEvent>>()

    val loginResult: LiveData<Event<SignUpEvent>> get() = mutableLoginResult
    val googleLoginResult: LiveData<Event<TextToggleEvent>> get() = mutableGoogleLoginResult
    val loginStatus: LiveData<Event<TextEvent>> get() = mutableLoginStatus

    // The result of the notification ID sync is ignored; errors go to the error reporter
    private object EmailLoginNoOpConsumer : Consumer<Any> {
        override fun accept(t: Any) {}
    }

    /**
     * Behaves exactly like EmailLoginNoOpConsumer and is used for the sync after a Google login.
     */
    private object GoogleLoginNoOpConsumer : Consumer<Any> {
        override fun accept(t: Any) {}
    }

    fun submitEmailLogin() {
        val emailValue = email.getValue()!!
        val passwordValue = password.getValue()!!

        // If either field is empty the method returns without posting any status or result event.
        if (emailValue.isNotEmpty() && passwordValue.isNotEmpty()) {
            mutableLoginStatus.setValue(
                Event(TextEvent(true, localizationRepository.getAuthenticatingWithEmailMessage()))
            )

            loginWithEmailUseCase.login(EmailLoginRequest(emailValue, passwordValue))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    // onSuccess
                    { loginResult ->
                        mutableLoginStatus.setValue(Event(TextEvent(false, "")))

                        syncFirebaseNotificationIDUseCase.sendNotificationID()
                            .subscribe(EmailLoginNoOpConsumer, ErrorReporter.errorConsumer())

                        // Success reports the email, the password and both verification flags from
                        // the login result.
                        mutableLoginResult.setValue(
                            Event(
                                SignUpEvent(
                                    true,
                                    emailValue,
                                    passwordValue,
                                    loginResult.hasVerifiedEmail,
                                    loginResult.isPhoneVerified,
                                    localizationRepository.getInvalidCredentialsMessage()
                                )
                            )
                        )
                    },
                    // onError
                    { _ ->
                        mutableLoginStatus.setValue(Event(TextEvent(false, "")))

                        // Every error, whatever its cause, produces a failed event with both
                        // verification flags false and the invalid-credentials message.
                        mutableLoginResult.setValue(
                            Event(
                                SignUpEvent(
                                    false,
                                    emailValue,
                                    passwordValue,
                                    false,
                                    false,
                                    localizationRepository.getInvalidCredentialsMessage()
                                )
                            )
                        )
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * Unlike the email path, there is no input check here, and the progress status is always
     * posted before the request starts.
     */
    fun loginWithGoogle(googleAccount: GoogleSignInResult) {
        mutableLoginStatus.setValue(Event(TextEvent(true, localizationRepository.getAuthenticatingWithGoogleMessage())))

        loginWithGoogleUseCase.loginWithGoogle(googleAccount)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                // onSuccess
                { result ->
                    syncFirebaseNotificationIDUseCase.sendNotificationID()
                        .subscribe(GoogleLoginNoOpConsumer, ErrorReporter.errorConsumer())

                    // The second flag carries the account's phone verification state.
                    val event = TextToggleEvent(true, result.isPhoneVerified)

                    mutableLoginStatus.setValue(Event(TextEvent(false, "")))

                    // postValue queues delivery to the main thread, so observers see the cleared
                    // status before this result.
                    mutableGoogleLoginResult.postValue(Event(event))
                },
                // onError
                { error ->
                    val event = TextToggleEvent(false, false, error.message)
                    mutableLoginStatus.setValue(Event(TextEvent(false, "")))

                    mutableGoogleLoginResult.setValue(Event(event))
                }
            )
            .addTo(disposables)
    }

    /**
     * Disposing here cancels any pending login, so its callbacks cannot write to LiveData after
     * the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
