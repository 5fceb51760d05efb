/*
 * Signs a user in with the email and password passed as fragment arguments, then decides where
 * onboarding goes next. onCreateView binds the view model, subscribes to its four event streams,
 * then starts login. A successful login triggers an auth-state check: an unvalidated phone leads
 * to number verification, an empty permission list leads to the dashboard activity, and anything
 * else leads to permissions. The phone-verification event sends a verification email, and the
 * permissions event navigates up. Rx work started here is held in disposables and cleared with the
 * view.
 */
package com.renteto.vibely.ui.onboarding.emailauthentication

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.R
import com.renteto.vibely.databinding.EmailAuthenticationFragBinding
import com.renteto.vibely.ui.BaseFragmentPreventBackPress
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.vibelycall.domain.app2.PermissionsProvider
import com.renteto.vibely.vibelycall.usecase.auth.AuthStateProvider
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailAuthenticationFragment : BaseFragmentPreventBackPress(), EmailAuthenticationNavigator {

    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EmailAuthenticationFragBinding.inflate(inflater, container, false)
        // Koin's viewModel delegate scopes the instance to this fragment, so it outlives view
        // recreation while login runs.
        val emailAuthenticationViewModel: EmailAuthenticationViewModel by viewModel()
        binding.vm = emailAuthenticationViewModel
        // Without a lifecycle owner, binding expressions on vm would not follow LiveData changes.
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel(binding.vm)
        // Runs on every view creation, so recreating the view starts another login on the same
        // view model.
        loginWithEmail(binding.vm)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the CompositeDisposable usable when this fragment
        // instance builds a new view.
        disposables.clear()
    }

    private fun loginWithEmail(viewModel: EmailAuthenticationViewModel?) {
        val email = arguments?.getString("email")
        val password = arguments?.getString("password")

        // If either argument is missing, no login starts and the screen just waits.
        if (email != null && password != null && viewModel != null) {
            viewModel.login(
                email, password
            )
        }
    }

    private fun sendVerificationEmail(viewModel: EmailAuthenticationViewModel?) {
        val email = arguments?.getString("email")

        if (email != null && viewModel != null) {
            viewModel.verifyEmail(email)
        }
    }

    private fun observeViewModel(viewModel: EmailAuthenticationViewModel?) {
        val owner = viewLifecycleOwner
        viewModel?.let {
            // On success the sent-confirmation string is formatted with the email argument; on
            // failure the message copied from the error is shown.
            it.verifyEmailResult.observe(owner, Observer { event ->
                event.content?.apply {
                    if (show) {
                        val text = getString(R.string.verify_email_sent_success)
                        Toast.makeText(
                            context,
                            String.format(text, arguments?.getString("email")),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }
            })

            it.loginResult.observe(owner, Observer { event ->
                event.content?.apply {
                    if (show) {
                        // A successful login does not navigate directly; it hands off to the phone
                        // and permissions decision.
                        checkPhoneValidation()
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }
            })

            it.phoneVerificationEvent.observe(owner, Observer { event ->
                event.content?.apply {
                    if (show) {
                        // Here `it` is the view model from the outer let, because this Observer
                        // names its parameter event.
                        sendVerificationEmail(it)
                    }
                }
            })
            // In this lambda `it` is the event itself, which shadows the view model.
            it.permissionsEvent.observe(owner, Observer {
                it.content?.apply {
                    if (show) {
                        navigateUp()
                    }
                }
            })
        }
    }

    private fun checkPhoneValidation() {
        // Koin injection is lazy: the auth provider resolves at the get() call below, and the
        // permissions provider only when the callback reaches the else-if.
        val getHasValidatedPhoneNumberUseCase: AuthStateProvider by inject()
        val getRequiredPermissionsUseCase: PermissionsProvider by inject()
        val disposable = getHasValidatedPhoneNumberUseCase.get()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Example: validated true with getPermissions() empty goes to the dashboard;
                // validated true with one entry left opens permissions; validated false always
                // opens number verification.
                if (!it) {
                    navigateToNumberVerification()
                } else if (getRequiredPermissionsUseCase.getPermissions().isEmpty()) {
                    goToDashboard()
                } else {
                    navigateToPermissions()
                }
            }, ErrorReporter.handleEmptyError())
        // Added to the fragment's disposables, so a pending result is not delivered after
        // onDestroyView.
        disposable.addTo(disposables)
    }

    override fun navigateToNumberVerification() {
        // Global actions are used, so these navigations work from wherever this destination sits
        // in the graph.
        findNavController().navigate(R.id.action_global_numberVerification)
    }

    override fun navigateToPermissions() {
        findNavController().navigate(R.id.action_global_permissions)
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun goToDashboard() {
        // Onboarding ends here: the dashboard starts in a new activity and the host activity
        // finishes, so back does not return to this screen.
        startActivity(Intent(context, DashboardActivity::class.java))
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        activity?.finish()
    }
}
