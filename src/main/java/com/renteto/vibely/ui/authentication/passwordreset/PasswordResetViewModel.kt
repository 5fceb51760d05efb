/*
 * Sends a password reset request for the email in the email LiveData and reports the outcome as a
 * one-shot EmailCodeEvent on resetResult. submit checks the email, calls the use case, and in
 * either callback posts a success event or a failure event carrying the error's localized message.
 * The subscription is kept so that onCleared can dispose it.
 */
package com.renteto.vibely.ui.authentication.passwordreset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.EmailCodeEvent
import com.renteto.vibely.ui.validation.EmailValidator
import com.renteto.vibely.vibelycall.usecase.auth.PasswordResetUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class PasswordResetViewModel constructor(
    private val resetPasswordUseCase: PasswordResetUseCase,
) : ViewModel() {

    /**
     * Starts empty, and the fragment binds its layout to this ViewModel through binding.vm.
     */
    val email = MutableLiveData("")
    /**
     * Holds only the latest request. Calling submit again replaces it.
     */
    private var disposable: Disposable? = null
    private val mutableResetResult = MutableLiveData<Event<EmailCodeEvent>>()
    val resetResult: LiveData<Event<EmailCodeEvent>>
        get() = mutableResetResult

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun submit() {
        val emailVal = email.getValue()
        // A null, empty or badly formed address is ignored without posting any event.
        if (!emailVal.isNullOrEmpty() && EmailValidator.isValidEmail(emailVal)) {
            disposable = resetPasswordUseCase.resetPassword(emailVal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    mutableResetResult.postValue(
                        Event(
                            EmailCodeEvent(
                                true,
                                emailVal,
                            )
                        )
                    )
                }, Consumer {
                    // A failure adds the error's localized message as a third field, and the
                    // fragment shows that text in a toast.
                    mutableResetResult.postValue(
                        Event(
                            EmailCodeEvent(
                                false,
                                emailVal,
                                it.localizedMessage,
                            )
                        )
                    )
                })
        }
    }
}
