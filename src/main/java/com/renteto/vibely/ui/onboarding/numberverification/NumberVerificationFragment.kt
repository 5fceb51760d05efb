/*
 * Runs the phone number verification step of onboarding. It offers a Google phone number hint
 * picker and sends a verification code for the picked number. It then listens for the SMS through
 * SmsRetriever and, when the view model reports success, marks the stored user as phone-verified
 * and moves on. Control flows from the picker result to setPhoneNumber, the send-code observer,
 * startSmsListener, the receiver, verifyCode and finally the verify observer. Handlers reach the
 * view model through viewDataBinding.vm, so onCreateView must set the binding before any of them
 * run.
 */
package com.renteto.vibely.ui.onboarding.numberverification

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.bugsnag.android.Bugsnag
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.renteto.vibely.R
import com.renteto.vibely.ViewIds
import com.renteto.vibely.databinding.NumberVerificationFragBinding
import com.renteto.vibely.ui.BaseFragmentPreventBackPress
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.components.MaskedTextEditView
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.vibelycall.phone.SmsBrodcastReceiver
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.domain.app2.PermissionsProvider
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NumberVerificationFragment : BaseFragmentPreventBackPress(), NumberVerificationCallbacks,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Rebuilt on every showPhonePicker call; the connection callbacks act on the client built
     * last.
     */
    private lateinit var mGoogleApiClient: GoogleApiClient

    /**
     * One receiver instance serves every listening session; each successful start replaces its
     * listener and registers it again.
     */
    private val smsBroadcastReceiver by lazy { SmsBrodcastReceiver() }
    private lateinit var viewDataBinding: NumberVerificationFragBinding

    private val analytics by inject<AnalyticsTracker>()

    override fun onConnectionFailed(p0: ConnectionResult) {
        timber.log.Timber.d("onConnectionFailed: ${p0.getErrorMessage()}")
    }

    /**
     * Reconnects the same client after a suspension; the cause code is ignored.
     */
    override fun onConnectionSuspended(p0: Int) {
        mGoogleApiClient.connect()
    }

    override fun onConnected(p0: Bundle?) {
        mGoogleApiClient.disconnect()
    }

    /**
     * Only the hint picker request is handled. Any exception while reading its result, such as a
     * failed Credential cast or a number without +1, goes to Bugsnag and is swallowed, leaving the
     * input as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            when (requestCode) {
                RESOLVE_HINT_SMS -> {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            data?.let {
                                val credential = it.getParcelableExtra<Parcelable>(Credential.EXTRA_KEY) as Credential
                                setPhoneNumber(credential.id)
                            }
                        }
                        // Compared against resultCode, not requestCode: a result code equal to
                        // RESOLVE_HINT sets the picker prompt flag to false.
                        RESOLVE_HINT -> {
                            viewDataBinding.vm?.getShowPhonePickerPromptValue()?.setValue(false)
                        }
                        else -> {
                            // Other result codes, including the picker's cancel, are only logged.
                            timber.log.Timber.d("RESOLVE_HINT_SMS: closed")
                        }
                    }
                }
                else -> {
                    timber.log.Timber.d("onActivityResult: $requestCode")
                }
            }
        } catch (e: Exception) {
            Bugsnag.notify(e)
        }
    }

    /**
     * Builds a fresh hint request and client, then launches the picker as an IntentSender, so the
     * choice returns to onActivityResult under RESOLVE_HINT_SMS. context!! throws if the fragment
     * is detached.
     */
    private fun showPhonePicker() {
        Bugsnag.leaveBreadcrumb("showPhonePicker")
        val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .setHintPickerConfig(CredentialPickerConfig.Builder().setShowCancelButton(true).build()).build()
        mGoogleApiClient = GoogleApiClient.Builder(context!!)
                .addApi(Auth.CREDENTIALS_API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build()
        val intent: PendingIntent = Auth.CredentialsApi.getHintPickerIntent(mGoogleApiClient, hintRequest)
        startIntentSenderForResult(intent.intentSender, RESOLVE_HINT_SMS, null, 0, 0, 0, null)
    }

    /**
     * The receiver gets a listener and is registered for SMS_RETRIEVED_ACTION only after
     * SmsRetriever starts successfully, so a failed start registers nothing. Received codes go to
     * vm.verifyCode, whose outcome reaches the verify observer.
     */
    private fun startSmsListener() {
        val client = SmsRetriever.getClient(context!!)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener(OnSuccessListener<Void> {
            smsBroadcastReceiver.setListener(object : SmsBrodcastReceiver.SmsCodeListener {
                override fun onSmsCodeReceived(otp: String) {
                    viewDataBinding.vm?.verifyCode(otp)
                }

                override fun onTimeout() {
                    // A timeout ends the session; a later send-code success registers the receiver
                    // again.
                    context?.unregisterReceiver(smsBroadcastReceiver)
                }

            })
            context?.registerReceiver(smsBroadcastReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))

        })
        task.addOnFailureListener(OnFailureListener { exception ->
            Bugsnag.notify(exception)
            timber.log.Timber.e(exception)
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = NumberVerificationFragBinding.inflate(inflater, container, false).apply {
            root.findViewById<MaskedTextEditView>(ViewIds.number_input).addTextChangedListener(PhoneNumberFormattingTextWatcher())
            val numberVerificationViewModel by viewModel<NumberVerificationViewModel>()
            vm = numberVerificationViewModel

            lifecycleOwner = viewLifecycleOwner
            bindViewModel(vm)
        }

        // The picker opens every time the view is created.
        showPhonePicker()

        return viewDataBinding.root
    }

    /**
     * Observes three view model event streams for the view's lifetime. Each observer acts only
     * when getContentIfNotHandled returns content, and isShow selects the success or failure
     * branch.
     */
    private fun bindViewModel(vm: NumberVerificationViewModel?) {
        vm?.getSendCodeResults()?.observe(viewLifecycleOwner, Observer<Event<DialogEvent>> { event ->
            event.getContentIfNotHandled()?.let {
                if (it.isShow) {
                    // SMS listening starts only once a code has actually been sent.
                    startSmsListener()
                    Toast.makeText(context, "Sms sent!", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                    // This exact message means the number is already verified, so it takes the
                    // same path as a successful verification.
                    if (it.message == "NumberAlreadyValidated") {
                        val permissionsUseCase by inject<PermissionsProvider>()
                        // When loadUser returns null nothing is saved, but routing below still
                        // runs.
                        val e = UserStorage.loadUser(context!!)?.copy(isPhoneVerified = true)
                        e?.let {
                            UserStorage.saveUser(it, context!!)
                        }
                        // An empty permission list opens the dashboard directly; otherwise the
                        // graph's next step follows.
                        if (permissionsUseCase.getPermissions().isEmpty()) {
                            openDashboard()
                        } else{
                            navigateToNext()
                        }
                    }
                }
            }
        })
        vm?.getVerifyResults()?.observe(viewLifecycleOwner, Observer<Event<DialogEvent>> { event ->
            event.getContentIfNotHandled()?.let {
                if (it.isShow) {
                    val permissionsUseCase by inject<PermissionsProvider>()

                    Toast.makeText(context, "Successfully verified!", Toast.LENGTH_LONG).show()
                    val e = UserStorage.loadUser(context!!)?.copy(isPhoneVerified = true)
                    e?.let {
                        UserStorage.saveUser(it, context!!)
                    }
                    if (permissionsUseCase.getPermissions().isEmpty()) {
                        openDashboard()
                    } else{
                        navigateToNext()
                    }
                } else {
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }
            }
        })
        vm?.getPhonePickerResults()?.observe(viewLifecycleOwner, Observer<Event<DialogEvent>> { event ->
            event.getContentIfNotHandled()?.let {
                if (it.isShow) {
                    showPhonePicker()
                }
            }
        })
    }

    /**
     * Used when permissions remain, moving to the navigation graph's next destination.
     */
    fun navigateToNext() {
        val action = NumberVerificationFragmentDirections.actionToNext()
        findNavController().navigate(action)
    }

    /**
     * Finishes the host activity with a fade, so back does not return to onboarding.
     */
    fun openDashboard() {
        startActivity(Intent(context, DashboardActivity::class.java))
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        activity?.finish()
    }

    private companion object {
        // Request code of the phone number hint picker
        private const val RESOLVE_HINT_SMS = 101
        // Hint picker result code that dismisses the picker prompt
        private const val RESOLVE_HINT = 1001
    }

    /**
     * Keeps the text after "+1", sends a code for it and focuses the code field. For example,
     * "+15550001111" splits into "" and "5550001111", so the input gets the ten digits.
     */
    private fun setPhoneNumber(phone: String) {
        val phone = phone.split("+1").get(1)
        viewDataBinding.vm?.phoneInput?.setValue(phone)
        viewDataBinding.vm?.sendVerificationCode()
        viewDataBinding.root.findViewById<AppCompatEditText>(ViewIds.verify_code_input).requestFocus()
    }
}
