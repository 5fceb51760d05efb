/*
 * Runs the login screen: it builds the view through data binding, wires up the Google button and
 * the forgot-password link, and sends the user on according to events from LoginViewModel. Google
 * sign-in starts from the button and comes back through onActivityResult. The parsed account then
 * goes to the view model's loginWithGoogle. Three event streams on the view model are observed
 * with the view's lifecycle, and each one leads to a toast, the loading dialog, or one of the
 * navigate methods. Most routes use the nav controller, but the dashboard is a separate activity.
 */
package com.renteto.vibely.ui.authentication.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.textview.MaterialTextView
import com.renteto.vibely.R
import com.renteto.vibely.ViewIds
import com.renteto.vibely.databinding.LoginFragBinding
import com.renteto.vibely.ui.AuthNavigator
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.ui.events.SignUpEvent
import com.renteto.vibely.ui.events.TextToggleEvent
import com.renteto.vibely.ui.statusbar.UiHelper
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent
import com.renteto.vibely.vibelycall.signin.SignInHandler
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.domain.app2.PermissionsProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment(), LoginActions, AuthNavigator {

    /**
     * Holds the dialog from the latest showLoading call so that dismissLoading can close it; it
     * stays null until a loading event arrives.
     */
    private var loadingDialog: AlertDialog? = null

    private val analytics by inject<AnalyticsTracker>()
    private lateinit var viewDataBinding: LoginFragBinding

    private val googleSSO by inject<SignInHandler>()

    override fun navigateToPermissions() {
        findNavController().navigate(R.id.action_global_permissions)
    }

    /**
     * The dashboard is its own activity, so this activity is finished after it starts, with a fade
     * in place of the default transition.
     */
    override fun navigateToDashboard() {
        startActivity(
            Intent(context, DashboardActivity::class.java)
        )
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        activity?.finish()
    }

    override fun navigateToNumberVerification() {
        findNavController().navigate(R.id.action_global_numberVerification)
    }

    override fun navigateToPasswordReset() {
        findNavController().navigate(R.id.action_login_to_passwordReset)
    }

    /**
     * Only request code 9001 is handled. If parseSignInResult returns null, nothing happens, and
     * loginWithGoogle runs only if the binding's vm is set, which onCreateView does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 9001: result of the Google sign-in flow
        if (requestCode == 9001) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            this.googleSSO.parseSignInResult(task)?.let {
                viewDataBinding.vm?.loginWithGoogle(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.let { a ->
            UiHelper.animateStatusBarToBackground(a, context)
        }
        viewDataBinding = LoginFragBinding.inflate(inflater, container, false)
        // The Koin-provided model is stored on the binding, so the layout's expressions and
        // observeViewModel share one instance.
        val loginViewModel: LoginViewModel by viewModel()
        viewDataBinding.vm = loginViewModel
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        val root = viewDataBinding.root

        // The Google button is a nested layout, so its inner button_text label is looked up inside
        // it and given the login-with-Google string.
        root.findViewById<View>(ViewIds.google_button_login)
            .findViewById<MaterialTextView>(ViewIds.button_text).text =
            context?.resources?.getString(R.string.loginWithG)

        root.findViewById<View>(ViewIds.google_button_login).setOnClickListener {
            googleSSO.startSignIn(this, null)
        }

        root.findViewById<MaterialTextView>(ViewIds.forgot_password).setOnClickListener {
            navigateToPasswordReset()
        }
        observeViewModel(viewDataBinding.vm)
        return root
    }

    private fun observeViewModel(
        viewModel: LoginViewModel?,
    ) {
        val viewLifecycleOwner = viewLifecycleOwner
        viewModel?.let {
            // When visible is true, the event goes on to handleTextToggle for routing; when it is
            // false, only its text is shown as a toast.
            it.googleLoginResult.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    if (it.visible) {
                        handleTextToggle(it)
                    } else {
                        Toast.makeText(context, it.text, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // The remember flag decides whether handleSignUp routes the user; otherwise only the
            // event's title is shown as a toast.
            it.loginResult.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    if (it.remember) {
                        handleSignUp(it)
                    } else {
                        Toast.makeText(context, it.title, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // visible opens the loading dialog with the event's text, and false closes it.
            it.loginStatus.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    if (it.visible) {
                        showLoading(it.text)
                    } else {
                        dismissLoading()
                    }
                }
            }
        }
    }

    /**
     * Unverified users go to email authentication, and email and password must be non-null here or
     * the !! throws. Verified new users go to the dashboard when no permissions are required, or
     * to permissions otherwise. Verified existing users go to number verification.
     */
    private fun handleSignUp(result: SignUpEvent) {
        if (!result.verified) {
            navigateToEmailAuthentication(result.email!!, result.password!!)
        } else if (result.newUser) {
            val getRequiredPermissionsUseCase: PermissionsProvider by inject()
            if (getRequiredPermissionsUseCase.getPermissions().isEmpty()) {
                navigateToDashboard()
            } else {
                navigateToPermissions()
            }
        } else {
            navigateToNumberVerification()
        }
    }

    override fun showLoading(text: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val customLayout: View =
            layoutInflater.inflate(R.layout.loading_layout, null)

        customLayout.findViewById<MaterialTextView>(ViewIds.dialog_text).text = text
        builder.setView(customLayout)
        // Because the dialog can't be cancelled, only dismissLoading closes it.
        builder.setCancelable(false)
        loadingDialog = builder.show()
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun navigateToEmailAuthentication(email: String, password: String) {
        // The credentials travel as navigation arguments under the keys "email" and "password".
        val bundle = Bundle().apply {
            putString("email", email)
            putString("password", password)
        }
        findNavController().navigate(R.id.action_global_emailAuthentication, bundle)
    }

    private fun handleTextToggle(result: TextToggleEvent) {
        val getRequiredPermissionsUseCase: PermissionsProvider by inject()
        // The enabled case routes the same way as the new-user branch of handleSignUp. The
        // disabled case logs the event name lowercased, "onboarding_init", before going to number
        // verification.
        if (result.enabled) {
            if (getRequiredPermissionsUseCase.getPermissions().isEmpty()) {
                navigateToDashboard()
            } else {
                navigateToPermissions()
            }
        } else {
            analytics.logEvent(AnalyticsEvent.ONBOARDING_INIT.name.lowercase())
            navigateToNumberVerification()
        }
    }
}
