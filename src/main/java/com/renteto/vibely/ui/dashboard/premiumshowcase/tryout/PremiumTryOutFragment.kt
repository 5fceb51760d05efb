/*
 * Drives the premium try-out screen. A data-bound layout holds a view model shared with the host
 * activity, and this fragment turns the model's one-shot events into UI actions. Choosing BLOCK
 * shows a toast, and any other option opens a dialog. A remind event dismisses that dialog, the
 * call to action opens plan selection, exit clears back to the dashboard, and a dismiss event
 * finishes the host activity.
 */
package com.renteto.vibely.ui.dashboard.premiumshowcase.tryout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.renteto.vibely.R
import com.renteto.vibely.databinding.PremiumTryOutFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.ui.onboarding.OnboardingOrigin
import com.renteto.vibely.ui.onboarding.plan.PlanSelectionActivity
import com.renteto.vibely.ui.models.overlay.OverlayAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PremiumTryOutFragment : BaseFragment(), TryOutOptionContract {

    // Shared with the host activity's view model store
    private val viewModel: PremiumTryOutViewModel by sharedViewModel()
    /**
     * Holds the last dialog shown, so that a later remind event can dismiss it. It stays null
     * until an option other than BLOCK is chosen.
     */
    private var optionDialog: PremiumTryOutOptionDialog? = null
    private lateinit var binding: PremiumTryOutFragBinding

    private fun observeViewModel() {
        viewModel.apply {
            getRemindEvent().observe(viewLifecycleOwner, Observer {
                // Each observer here drops events that were already consumed, which
                // getContentIfNotHandled signals by returning null.
                it.getContentIfNotHandled() ?: return@Observer
                optionDialog?.dismiss()
            })
            getOptionSelected().observe(viewLifecycleOwner, Observer {
                val option = it.getContentIfNotHandled() ?: return@Observer
                showOptionDialog(option)
            })
            getCtaEvent().observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled() ?: return@Observer
                onOptionTryOut()
            })
            getExitEvent().observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled() ?: return@Observer
                navigateToDashboard()
            })
            getNavigationEvent().observe(viewLifecycleOwner, Observer {
                val settings = it.getContentIfNotHandled() ?: return@Observer
                showToast(settings.enabled, settings.count, settings.values)
            })
            getDismissEvent().observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled() ?: return@Observer
                finishActivity()
            })
        }
    }

    fun finishActivity() {
        activity?.finish()
    }

    fun openPlanSelection() {
        startActivity(
            Intent(context, PlanSelectionActivity::class.java)
                .apply { putExtra("origin", OnboardingOrigin.TRY_OUT.name) }
        )
    }

    private fun onOptionTryOut() {
        openPlanSelection()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are registered here, after onCreateView, because viewLifecycleOwner is
        // only available once the view exists.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.premium_try_out_frag, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        // Clearing the reference on destroy stops the fragment from holding on to a dialog after
        // the fragment ends.
        optionDialog = null
        super.onDestroy()
    }

    private fun showOptionDialog(option: OverlayAction) {
        // The option's enum name goes under the key option. Only the dialog branch uses this
        // bundle.
        Bundle().apply {
            putString("option", option.name)
        }.let { bundle ->
            when (option) {
                // BLOCK never opens a dialog, so optionDialog keeps its previous value in this
                // case.
                OverlayAction.BLOCK -> {
                    showToast(resId = R.string.premium_try_modal_block_description)
                }
                else -> {
                    optionDialog = PremiumTryOutOptionDialog().apply {
                        arguments = bundle
                    }
                    // Because each new selection replaces optionDialog, a remind event dismisses
                    // only the most recently shown dialog.
                    optionDialog?.show(fragmentManager!!, "dialog")
                }
            }
        }
    }

    private fun navigateToDashboard() {
        startActivity(Intent(context, DashboardActivity::class.java).apply {
            // NEW_TASK together with the finishAffinity call below leaves the dashboard as the
            // remaining screen. finishAffinity closes this activity and the activities beneath it
            // in the task that share its affinity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        activity?.finishAffinity()
    }
}
