/*
 * Drives the sign-up screen: it inflates the binding, attaches a view model from Koin and observes
 * the view model's three one-shot event streams, then navigates according to each result. The
 * Google button starts sign-in through the injected handler. The outcome returns through
 * onActivityResult, is parsed and is handed to the view model. Google results lead to the
 * dashboard, the permissions screen or number verification. Register results lead to email
 * authentication, and loading events show or dismiss a blocking dialog. The binding must be set in
 * onCreateView before any of these callbacks run.
 */
package com.renteto.vibely.ui.authentication.register

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.textview.MaterialTextView
import com.renteto.vibely.R
import com.renteto.vibely.ViewIds
import com.renteto.vibely.databinding.RegisterFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.LoadingView
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.ui.events.TextToggleEvent
import com.renteto.vibely.ui.statusbar.UiHelper
import com.renteto.vibely.vibelycall.signin.SignInHandler
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.domain.app2.PermissionsProvider
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterFragment : BaseFragment(), RegisterNavigator, LoadingView
{

    // Used both to start Google sign-in on click and to parse the returned task in
    // onActivityResult.
    private val googleSSO: SignInHandler by inject()
    // Keeps only the latest loading dialog, so each showLoading replaces the reference and
    // dismissLoading closes just that one.
    private var alertDialog: AlertDialog? = null
    // Assigned in onCreateView; onActivityResult reads it, so a result arriving before the view
    // exists would throw.
    private lateinit var viewDataBinding: RegisterFragBinding

    private val analytics: AnalyticsTracker by inject()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // Only request code 9001 is acted on; any other code falls through and super is not
        // called.
        when (requestCode) {
            9001 -> {
                //google sign in
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // When parsing yields null, the view model is not called and nothing else happens.
                googleSSO.parseSignInResult(task)?.let {
                    viewDataBinding.vm?.signInWithGoogle(it)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        activity?.let {
            UiHelper.animateStatusBarToBackground(it, context)
        }
        viewDataBinding = RegisterFragBinding.inflate(inflater, container, false)
        val view = viewDataBinding.root

        // The Koin viewModel delegate supplies the instance, and the binding holds it so layout
        // expressions and observers share one view model.
        val registerViewModel: RegisterViewModel by viewModel()
        viewDataBinding.vm = registerViewModel
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        observeViewModel(viewDataBinding.vm)

        val googleButton = view.findViewById<LinearLayout>(ViewIds.google_button)
        val googleButtonText = googleButton.findViewById<MaterialTextView>(ViewIds.button_text)
        googleButtonText.text = getString(R.string.sign_up_with_google)

        // The result of this sign-in comes back through onActivityResult above.
        view.findViewById<LinearLayout>(ViewIds.google_button)
            .setOnClickListener { googleSSO.startSignIn(this,null) }


        view.findViewById<MaterialTextView>(ViewIds.already_have_account_button)
            .setOnClickListener {
                goToLogin()
            }

        return view
    }

    private fun observeViewModel(vm: RegisterViewModel?)
    {
        // Observers bound to the view lifecycle are removed when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        val owner = viewLifecycleOwner
        vm?.run {
            // Each event is handled once; one already handled is skipped.
            googleLoginResult.observe(owner, Observer { event ->
                event.getContentIfNotHandled()?.let { toggleEvent ->
                    if (toggleEvent.visible)
                        // A visible event is routed to a destination; otherwise its text is shown
                        // as a short toast.
                        handleTextToggle(toggleEvent)
                    else
                        Toast.makeText(context, toggleEvent.text, Toast.LENGTH_SHORT).show()
                }
            })

            registerResult.observe(owner, Observer { event ->
                event.getContentIfNotHandled()?.let { loginEvent ->
                    if (loginEvent.remember) {
                        analytics.logEvent(AnalyticsEvent.ONBOARDING_INIT.name.toLowerCase())
                        goToEmailAuthentication(loginEvent.email, loginEvent.password)
                    } else
                        Toast.makeText(context, loginEvent.token, Toast.LENGTH_SHORT)
                            .show()
                }
            })

            loadingState.observe(owner, Observer { event ->
                event.getContentIfNotHandled()?.let { textEvent ->
                    if (textEvent.visible)
                        showLoading(textEvent.text)
                    else
                        dismissLoading()
                }
            })
        }
    }

    private fun handleTextToggle(event: TextToggleEvent)
    {
        // Example: enabled with an empty permission list opens the dashboard, one with entries
        // opens permissions; not enabled logs onboarding and opens number verification.
        if (event.enabled) {
            // Resolved from Koin each time this branch runs.
            val getRequiredPermissionsUseCase: PermissionsProvider by inject()
            val permissionsList = getRequiredPermissionsUseCase.getPermissions()
            if (permissionsList.isEmpty())
                goToDashboard()
            else
                goToPermissions()
        } else {
            analytics.logEvent(AnalyticsEvent.ONBOARDING_INIT.name.toLowerCase())
            goToNumberVerification()
        }
    }

    override fun showLoading(text: String)
    {
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.loading_layout, null)
        val dialogTextField = dialogView.findViewById<MaterialTextView>(ViewIds.dialog_text)
        dialogTextField.text = text
        // Not cancelable, so the dialog stays until dismissLoading is called.
        alertDialog = builder
            .setView(dialogView)
            .setCancelable(false)
            .show()
    }

    override fun dismissLoading()
    {
        // Does nothing when no dialog was shown; the reference is kept after dismissal.
        alertDialog?.dismiss()
    }

    fun goToNumberVerification()
    {
        findNavController().navigate(R.id.action_global_numberVerification)
    }

    fun goToLogin()
    {
        findNavController().navigate(R.id.action_signup_to_login)
    }

    fun goToDashboard()
    {
        startActivity(Intent(context, DashboardActivity::class.java))
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishing the host activity removes the sign-up screen from the back stack after the
        // dashboard starts.
        activity?.finish()
    }

    fun goToPermissions()
    {
        findNavController().navigate(R.id.action_global_permissions)
    }

    fun goToEmailAuthentication(email: String, password: String)
    {
        val bundle = Bundle()
        // Credentials travel as string arguments under the keys email and password.
        bundle.putString("email", email)
        bundle.putString("password", password)
        findNavController().navigate(R.id.action_global_emailAuthentication, bundle)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

}
