/*
 * Shows the plan choice screen, binding PlanViewModel to the layout and to a PlanFeatureAdapter,
 * then starting the view model with an origin read from the arguments. It reacts to one-shot view
 * model events: dismiss launches the purchase flow, a lite selection is checked against the
 * current plan, progress opens the premium reward modal, and feature lists refill the adapter.
 * Navigation first tries the nav controller and, when that throws, falls back to finishing the
 * activity or starting PremiumRewardModalActivity, so the screen works both in a nav graph and
 * hosted by PlanSelectionActivity.
 */
package com.renteto.vibely.ui.onboarding.plan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.R
import com.renteto.vibely.databinding.PlanSelectionActivityBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.onboarding.OnboardingOrigin
import com.renteto.vibely.ui.onboarding.rewardmodal.premium.PremiumRewardModalActivity
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PlanSelectionFragment : BaseFragment(), PlanMarker {

    private val viewModel: PlanViewModel
        get() = viewModelLazy.value
    /**
     * The view model is resolved from Koin on first access, which is in onCreateView.
     */
    private val viewModelLazy = lazy { getViewModel<PlanViewModel>() }
    private val disposables = CompositeDisposable()

    private lateinit var binding: PlanSelectionActivityBinding
    private lateinit var adapter: PlanFeatureAdapter

    private var origin: OnboardingOrigin? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = PlanSelectionActivityBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // Without a lifecycle owner the binding would not follow LiveData changes in the view
        // model.
        binding.lifecycleOwner = viewLifecycleOwner

        adapter = PlanFeatureAdapter(viewModel)

        with(binding) {
            planFeaturesRecyclerView.adapter = adapter
        }

        // Origin is optional; a string that is not an OnboardingOrigin name makes valueOf throw
        // here.
        val rawOrigin = arguments?.getString("origin")
        if (rawOrigin != null) {
            origin = OnboardingOrigin.valueOf(rawOrigin)
        }

        viewModel.initialize(origin)
                .subscribe(PlanSelectionNoOpAction, ErrorReporter.handleEmptyError())
                .addTo(disposables)

        observeViewModel()

        return binding.root
    }

    private fun observeViewModel() {
        with (viewModel) {
            dismissState.observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled() ?: return@Observer
                // The purchase flow needs the activity and is skipped when the fragment is
                // detached.
                activity?.let(viewModel::launchPurchaseFlow)
            })

            liteSelectionState.observe(viewLifecycleOwner, Observer { event ->
                val state = event.getContentIfNotHandled() ?: return@Observer
                handlePlan(state.plan)
            })

            progressState.observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled() ?: return@Observer
                activity ?: return@Observer
                openPremiumRewardModal()
            })

            planFeatures.observe(viewLifecycleOwner, Observer { event ->
                val state = event.getContentIfNotHandled() ?: return@Observer
                adapter.submitList(state.list)
            })
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun continueToRewardModal() {
        // An exception from saveLitePlan or from navigation both land in the catch; the activity
        // is finished only when an origin argument exists, otherwise nothing happens.
        try {
            viewModel.saveLitePlan()
            findNavController().navigate(R.id.action_global_rewardModal)
        } catch (e: Exception) {
            arguments?.getString("origin")?.let {
                activity?.finish()
            }
        }
    }

    private fun openPremiumRewardModal() {
        try {
            findNavController().navigate(R.id.action_choose_plan_to_premium_reward_modal)
        } catch (e: Exception) {
            val intent = Intent(activity, PremiumRewardModalActivity::class.java)
            // The origin is forwarded as it came, possibly null.
            intent.putExtra("origin", arguments?.getString("origin"))
            activity?.apply {
                startActivity(intent)
                // The transition is overridden after startActivity so it applies to this switch,
                // and the host activity then finishes.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }

    private fun handlePlan(plan: SubscriptionPlan) {
        // Only LITE moves on; PREMIUM and GRACE_PERIOD show an error toast, and any other plan is
        // ignored.
        when (plan) {
            SubscriptionPlan.PREMIUM -> {
                Toast.makeText(
                    context,
                    context?.getString(R.string.plan_lite_selected_current_premium_error),
                    Toast.LENGTH_LONG
                ).show()
            }
            SubscriptionPlan.LITE -> {
                continueToRewardModal()
            }
            SubscriptionPlan.GRACE_PERIOD -> {
                Toast.makeText(
                    context,
                    context?.getString(R.string.plan_lite_selected_current_grace_period_error),
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> return
        }
    }

    /**
     * Lets initialize complete silently while errors still go to ErrorReporter.
     */
    private object PlanSelectionNoOpAction : Action {
        override fun run() {}
    }
}
