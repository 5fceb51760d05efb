/*
 * Shows the premium scenario screen by inflating a data-bound layout that receives the view model
 * as vm, then reacts to the model's one-shot events. A next-press event opens the try-out activity
 * with a slide transition, and an option event shows a toast built from the posted settings. The
 * observers are attached only after the view exists and are tied to the view lifecycle, so they
 * stop when the view is torn down.
 */
package com.renteto.vibely.ui.dashboard.premiumshowcase.scenario

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.renteto.vibely.R
import com.renteto.vibely.databinding.PremiumScenarioFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.dashboard.premiumshowcase.tryout.PremiumTryOutActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumScenarioFragment : BaseFragment(), PremiumScenarioCallbacks {

    private val viewModel: PremiumScenarioViewModel by viewModel()
    private lateinit var binding: PremiumScenarioFragBinding

    private fun observeViewModel() {
        viewModel.apply {
            getNextPressEvents().observe(viewLifecycleOwner, Observer {
                // A null result means the event was already consumed, so the observer returns
                // without navigating a second time.
                it.getContentIfNotHandled() ?: return@Observer
                openTryOut()
            })
            getOptionEvents().observe(viewLifecycleOwner, Observer {
                val settings = it.getContentIfNotHandled() ?: return@Observer
                showToast(settings.enabled, settings.count, settings.values)
            })
        }
    }

    fun openTryOut() {
        startActivity(Intent(context, PremiumTryOutActivity::class.java))
        // This runs after startActivity so the slide animation applies to that launch; it is
        // skipped when the fragment has no activity.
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
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.premium_scenario_frag, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
