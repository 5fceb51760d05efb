/*
 * Shows the first onboarding page: it tints the status bar, binds an InitialPageViewModel to the
 * inflated layout and turns two of its events into navigation. A shown loading event opens login
 * and a shown navigation event opens signup. Event content is read through getContentIfNotHandled
 * and skipped when null.
 */
package com.renteto.vibely.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.R
import com.renteto.vibely.databinding.OnboardingFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.statusbar.UiHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingFragment: BaseFragment(), OnboardingNavigator {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Animates from the current bar colour to the launch screen's top colour; nothing happens
        // while the fragment is detached from an activity.
        activity?.let {
            UiHelper.animateStatusBarColor(it, it.resources.getColor(R.color.launch_screen_top_color, it.theme))
        }

        val binding = OnboardingFragBinding.inflate(inflater, container, false)

        // Koin's viewModel delegate keeps one instance per fragment, so a recreated view reuses
        // it, though loadDescription runs again for each view.
        val onboardingViewModel by viewModel<InitialPageViewModel>()

        onboardingViewModel.loadDescription()
        binding.vm = onboardingViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        observeViewModel(binding.vm)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel(viewModel: InitialPageViewModel?) {
        // The observers follow the view's lifecycle, so they are dropped when the view is
        // destroyed and added again with the next view.
        val lifecycleOwner = viewLifecycleOwner
        viewModel?.let { vm ->
            vm.loadingEvent.observe(lifecycleOwner, Observer<Event<DialogEvent>> { event ->
                event.getContentIfNotHandled()?.let {
                    // Events whose isShow is false are consumed without navigating.
                    if (it.isShow) {
                        navigateToLogin()
                    }
                }
            })

            vm.navigationEvent.observe(lifecycleOwner, Observer<Event<DialogEvent>> { event ->
                event.getContentIfNotHandled()?.let {
                    if (it.isShow) {
                        navigateToSignup()
                    }
                }
            })
        }
    }

    fun navigateToLogin() {
        findNavController().navigate(OnboardingDirections.toLogin())
    }

    fun navigateToSignup() {
        findNavController().navigate(OnboardingDirections.toSignup())
    }
}
