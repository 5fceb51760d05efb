/*
 * Runs a registration screen that offers email or Google sign-up. The name, email and password
 * inputs are checked by the validate methods, which write localized messages into per-field error
 * LiveData. register() refuses to send while any field is empty or still holds an error; otherwise
 * it sends a RegisterRequest through the email use case and turns the reply into a LoginEvent on
 * registerResult. signInWithGoogle authenticates through the Google use case and reports on
 * googleLoginResult. Both flows raise loadingState with a message before the request and lower it
 * when the result arrives, and both keep their Rx subscriptions in fields that onCleared disposes.
 */
package com.renteto.vibely.ui.authentication.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.LoginEvent
import com.renteto.vibely.ui.events.TextEvent
import com.renteto.vibely.ui.events.TextToggleEvent
import com.renteto.vibely.ui.validation.EmailValidator
import com.renteto.vibely.vibelycall.data.localization.LocalizationRepository
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.authentication.GoogleLoginUseCase
import com.renteto.vibely.vibelycall.usecases.call.NotificationIdSender
import com.renteto.vibely.vibelycall.registration.GoogleAuthenticator
import com.renteto.vibely.vibelycall.registration.UserRegistrar
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.HttpException

/**
 * KoinComponent is needed so that signInWithGoogle can resolve NotificationIdSender with inject()
 * at the point of use, since that dependency is not a constructor parameter.
 */
class RegisterViewModel(
    private val registerWithEmailUseCase: UserRegistrar,
    private val registerWithGoogleUseCase: GoogleAuthenticator,
    loginWithGoogleUseCase: GoogleLoginUseCase,
    private val localizationRepository: LocalizationRepository
) : ViewModel(), KoinComponent {

    //RegisterData
    val fullName = MutableLiveData("")
    /**
     * Inputs start as empty strings rather than null, so register() treats a field the user never
     * touched as empty and marks it required.
     */
    val email = MutableLiveData("")
    val password = MutableLiveData("")

    //Errors
    private val _fullNameError = MutableLiveData("")
    /**
     * An empty string here means the field is valid. register() blocks on any non-empty value, so
     * a field marked invalid by a validate call keeps blocking until a later validate call clears
     * it.
     */
    val fullNameError: LiveData<String> get() = _fullNameError
    private val _emailError = MutableLiveData("")
    val emailError: LiveData<String> get() = _emailError
    private val _passwordError = MutableLiveData("")
    val passwordError: LiveData<String> get() = _passwordError

    /**
     * registerResult carries the entered email and password, plus a message on failure.
     * loadingState carries a boolean with the text to show while a request runs.
     */
    private val _registerResult = MutableLiveData<Event<LoginEvent>>()
    val registerResult: LiveData<Event<LoginEvent>> get() = _registerResult
    private val _googleLoginResult = MutableLiveData<Event<TextToggleEvent>>()
    val googleLoginResult: LiveData<Event<TextToggleEvent>> get() = _googleLoginResult
    private val _loadingState = MutableLiveData<Event<TextEvent>>()
    val loadingState: LiveData<Event<TextEvent>> get() = _loadingState

    /**
     * These are kept so that onCleared can dispose requests that are still running.
     */
    private var registerDisposable: Disposable? = null
    private var googleSignInDisposable: Disposable? = null

    /**
     * Every field is checked before deciding, so all missing fields get their message in one pass.
     * Example: name "Ann", empty email, password "secret12" with no error: only emailError is set,
     * registerFailed is true and nothing is sent.
     */
    fun register() {
        var registerFailed = false
        if (fullName.value.isNullOrEmpty()) {
            _fullNameError.value = localizationRepository.getRequiredMessage()
            registerFailed = true
        } else if (fullNameError.value != "") {
            registerFailed = true
        }
        if (email.value.isNullOrEmpty()) {
            _emailError.value = localizationRepository.getRequiredMessage()
            registerFailed = true
        } else if (emailError.value != "") {
            registerFailed = true
        }
        if (password.value.isNullOrEmpty()) {
            _passwordError.value = localizationRepository.getRequiredMessage()
            registerFailed = true
        } else if (passwordError.value != "") {
            registerFailed = true
        }
        if (!registerFailed) {
            // The isNullOrEmpty checks above have already failed the call on null, so these values
            // are non-null here.
            val email = email.value!!
            val password = password.value!!

            _loadingState.value =
                Event(
                    TextEvent(
                        true,
                        localizationRepository.getAuthenticatingWithEmailMessage()
                    )
                )

            val fullName = fullName.value!!

            // Results are observed on the main thread because the handlers assign LiveData.value,
            // which must be set from the main thread.
            registerDisposable = registerWithEmailUseCase
                .registerUser(RegisterRequest(name = fullName, email = email, password = password))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ httpResponse ->
                    val loginResult =
                        LoginEvent(remember = true, email = email, password = password)

                    // Loading is lowered before the result goes out. The success event has
                    // remember = true and hands on the credentials just registered.
                    _loadingState.value = Event(TextEvent(false, ""))
                    _registerResult.value = Event(loginResult)
                }, { error ->
                    if (error is HttpException) {
                        // The error body is read as a plain string and matched exactly.
                        // "UserExists" gets the duplicate-email message; any other body gets the
                        // generic one.
                        val str = error?.response()?.errorBody()?.string()
                        if (str != null) {
                            when (str) {
                                ("UserExists") -> {
                                    val loginResult = LoginEvent(
                                        false,
                                        email,
                                        password,
                                        "Email already exists"
                                    )
                                    _loadingState.value = Event(TextEvent(false, ""))

                                    _registerResult.value = Event(loginResult)
                                }
                                else -> {
                                    val loginResult = LoginEvent(
                                        false,
                                        email,
                                        password,
                                        "Sorry, an error occurred."
                                    )
                                    _loadingState.value = Event(TextEvent(false, ""))
                                    _registerResult.value = Event(loginResult)
                                }
                            }
                        }
                    } else {
                        // Any failure that is not an HttpException gets the generic message.
                        val loginResult =
                            LoginEvent(false, email, password, "Sorry, an error occurred.")
                        _loadingState.value = Event(TextEvent(false, ""))
                        _registerResult.value = Event(loginResult)
                    }
                })
        }
    }

    /**
     * Raises the Google loading message, then authenticates the given account. On success the
     * result event carries true and the account's isPhoneVerified flag.
     */
    fun signInWithGoogle(googleAccount: GoogleSignInResult) {
        _loadingState.value =
            Event(TextEvent(true, localizationRepository.getAuthenticatingWithGoogleMessage()))

        googleSignInDisposable = registerWithGoogleUseCase.authenticate(googleAccount)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authentication ->
                val toggleEvent = TextToggleEvent(true, authentication.isPhoneVerified)
                // postValue queues the update onto the main thread instead of applying it right
                // away, unlike the assignments in the error handler.
                _loadingState.postValue(Event(TextEvent(false, "")))

                // This is resolved from Koin at this point. Its Disposable is not kept, so
                // onCleared does not cancel the sync, and sync errors go only to ErrorReporter.
                val syncFirebaseNotificationIDUseCase: NotificationIdSender by inject()
                syncFirebaseNotificationIDUseCase.sendNotificationID()
                    .subscribe({}, ErrorReporter.errorConsumer())

                _googleLoginResult.postValue(
                    Event(toggleEvent)
                )
            }, { throwable ->
                val toggleEvent = TextToggleEvent(false, false, throwable.message)

                _loadingState.value =
                    Event(TextEvent(false, ""))
                _googleLoginResult.value = Event(toggleEvent)
            })
    }

    /**
     * Only emptiness is checked for the name; any non-empty text clears the error.
     */
    fun validateFullName(name: String) {
        if (name.isEmpty()) _fullNameError.value =
            localizationRepository.getRequiredMessage() else _fullNameError.value = ""
    }

    /**
     * Emptiness is tested first, so an empty field gets the required message rather than the
     * invalid-email one.
     */
    fun validateEmail(email: String) {
        when {
            email.isEmpty() -> _emailError.value = localizationRepository.getRequiredMessage()
            !EmailValidator.isValid(email) -> _emailError.value =
                localizationRepository.getInvalidEmailMessage()
            else -> _emailError.value = ""

        }
    }

    /**
     * Example: "abc1234" (7 chars) gets the invalid-password message, while "abc12345" (8 chars)
     * clears the error.
     */
    fun validatePassword(pass: String) {
        when {
            pass.isEmpty() -> _passwordError.value =
                localizationRepository.getRequiredMessage()
            pass.length < 8 -> _passwordError.value =
                localizationRepository.getInvalidPasswordMessage()
            else -> _passwordError.value = ""
        }
    }

    /**
     * Disposing stops pending callbacks from writing to this ViewModel's LiveData after it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        registerDisposable?.dispose()
        googleSignInDisposable?.dispose()
    }
}
