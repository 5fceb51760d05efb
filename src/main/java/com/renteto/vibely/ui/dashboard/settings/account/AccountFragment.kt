/*
 * Hosts the account settings screen and turns events from AccountViewModel into screen changes:
 * onboarding after logout, subscription management, the password-reset result, or stepping back.
 * The layout is bound to the view model in onCreateView, and the four observers are attached in
 * onActivityCreated, once the view lifecycle exists. Each observer acts only when the delivered
 * event's content is non-null.
 */
package com.renteto.vibely.ui.dashboard.settings.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.renteto.vibely.R
import com.renteto.vibely.databinding.AccountFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionActivity
import com.renteto.vibely.ui.onboarding.OnboardingActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment : BaseFragment() {

    private val viewModel: AccountViewModel by viewModel()
    private lateinit var binding: AccountFragBinding

    /**
     * Pops this screen off the navigation back stack; triggered by the view model's dismissal
     * event.
     */
    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun observeViewModel() {
        viewModel.getLogoutEvent().observe(viewLifecycleOwner, Observer {
            val result = it.content
            result?.let { event ->
                navigateToOnboarding()
            }
        })
        viewModel.getManageSubscriptionEvent().observe(viewLifecycleOwner, Observer {
            val result = it.content
            result?.let {
                navigateToManageSubscription()
            }
        })
        viewModel.getResetResultEvent().observe(viewLifecycleOwner, Observer {
            // Forwards the reset outcome's enabled flag, string resource id and format values
            // unchanged to showToast.
            it.content?.let { event ->
                showToast(
                    event.enabled,
                    event.count,
                    event.values
                )

            }
        })
        viewModel.getNavigateEvent().observe(viewLifecycleOwner, Observer {
            val result = it.content
            result?.let { event ->
                navigateBack()
            }
        })
    }

    private fun navigateToOnboarding() {
        val intent = Intent(context, OnboardingActivity::class.java)
        // CLEAR_TASK together with NEW_TASK discards the current task, so Back from onboarding
        // cannot return to this logged-out screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun navigateToManageSubscription() {
        val intent = Intent(context, ManageSubscriptionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Called right after startActivity so the slide animation applies to this transition.
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.account_frag, container, false)
        binding.vm = viewModel
        // Tying bindings to the view lifecycle stops layout updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
