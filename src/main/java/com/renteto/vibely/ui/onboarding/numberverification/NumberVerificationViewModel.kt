/*
 * Holds the state for a phone-number verification screen: the entered number, the typed code and
 * whether a phone picker prompt is offered, with every outcome pushed to the view as an
 * Event-wrapped DialogEvent in LiveData. sendVerificationCode checks phoneInput and asks the use
 * case to send a code, keeping the number it used; verifyCode or verifyStoredCode then check a
 * code against that kept number, so a send must come first or an empty number is checked. Rx
 * results are observed on the main thread, and onCleared disposes only the most recently stored
 * subscription.
 */
package com.renteto.vibely.ui.onboarding.numberverification

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.vibelycall.usecase.verification.VerificationPhoneUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class NumberVerificationViewModel(
    private val verifySmsUseCase: VerificationPhoneUseCase
) : ViewModel() {
    /**
     * Each request replaces this reference, so it always points at the latest subscription.
     */
    private var disposable: Disposable? = null

    /**
     * Copied from phoneInput when a code is sent; verification uses this copy, so editing the
     * field afterwards does not change which number is verified.
     */
    private var phoneNumber = ""
    /**
     * Exposed as MutableLiveData so the view can write the number into it; it starts as an empty
     * string.
     */
    val phoneInput = MutableLiveData("")
    private val verificationCode = MutableLiveData("")
    /**
     * Starts true; requestPhonePicker emits only while this is true.
     */
    private val showPhonePickerPrompt = MutableLiveData(true)

    private val sendCodeResult = MutableLiveData<Event<DialogEvent>>()
    private val verifyResult = MutableLiveData<Event<DialogEvent>>()
    private val phonePickerResult = MutableLiveData<Event<DialogEvent>>()

    fun getSendCodeResults(): LiveData<Event<DialogEvent>> {
        return sendCodeResult
    }

    fun getPhonePickerResults(): LiveData<Event<DialogEvent>> {
        return phonePickerResult
    }

    /**
     * Returns the mutable holder so the view can write the typed code that verifyStoredCode later
     * reads.
     */
    fun getVerificationCodeValue(): MutableLiveData<String> {
        return verificationCode
    }
    
    fun getShowPhonePickerPromptValue(): MutableLiveData<Boolean>{
        return showPhonePickerPrompt
    }

    fun getVerifyResults(): LiveData<Event<DialogEvent>> {
        return verifyResult
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun sendVerificationCode() {
        // The !! throws if the value was set to null; it starts as "" and so is non-null by
        // default.
        phoneNumber = phoneInput.value!!
        // An empty string fails the first check; otherwise Android's Patterns.PHONE must match the
        // whole string, so input such as "abc" falls to the else branch without a request.
        if (phoneNumber.isNotEmpty() && Patterns.PHONE.matcher(phoneNumber).matches()) {
            disposable = verifySmsUseCase.requestPhoneVerification(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success carries only true; the error branch carries the throwable's
                    // localized message, which can be null.
                    sendCodeResult.value = Event(DialogEvent(true))
                }, { e ->
                    sendCodeResult.value = Event(DialogEvent(false, e.localizedMessage))
                })
        } else {
            // Emitted at once, without calling the use case.
            sendCodeResult.value = Event(DialogEvent(false, "Invalid number"))
        }
    }

    /**
     * Emits a request to show the picker only when the prompt flag is true; otherwise it does
     * nothing, and the !! throws if the flag was set to null.
     */
    fun requestPhonePicker(){
        if(showPhonePickerPrompt.value!!)
            phonePickerResult.value = Event(DialogEvent(true))
    }

    /**
     * Reads the code already held in verificationCode rather than taking one as an argument.
     */
    fun verifyStoredCode() {
        val code = verificationCode.value!!
        disposable = verifySmsUseCase.verifyPhoneCode(phoneNumber, code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                verifyResult.value = Event(DialogEvent(true))
            }, { error ->
                verifyResult.value = Event(DialogEvent(false, error.localizedMessage))
            })
    }

    /**
     * Stores the given code first so verificationCode reflects it, then runs the same request and
     * result handling as verifyStoredCode.
     */
    fun verifyCode(code: String) {
        this.verificationCode.value = code
        disposable = verifySmsUseCase.verifyPhoneCode(phoneNumber, code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                verifyResult.value = Event(DialogEvent(true))
            }, { error ->
                verifyResult.value = Event(DialogEvent(false, error.localizedMessage))
            })
    }
}
