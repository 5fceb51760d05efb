/*
 * Shows the premium reward modal and moves on to the walkthrough when its view model posts a
 * navigation event. onCreateView gets PremiumRewardModalViewModel from Koin, binds it with the
 * view lifecycle owner, and passes the binding's vm into observeNavigation. navigateToWalkthrough
 * first tries the navigation graph action. When no NavController is found, for example when
 * PremiumRewardModalActivity adds the fragment straight into its content view, the catch branch
 * starts WalkthroughActivity directly.
 */
package com.renteto.vibely.ui.onboarding.rewardmodal.premium

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.R
import com.renteto.vibely.databinding.PremiumRewardModalFragBinding
import com.renteto.vibely.ui.BaseFragmentPreventBackPress
import com.renteto.vibely.ui.tutorial.WalkthroughActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumRewardModalFragment : BaseFragmentPreventBackPress(), PremiumRewardModalContract {

    /**
     * The parameter is nullable because it comes from the binding's vm property, and a null value
     * registers no observer.
     */
    private fun observeNavigation(viewModel: PremiumRewardModalViewModel?) {
        viewModel?.navigationEvent?.observe(viewLifecycleOwner, Observer {
            val dialogEvent = it.getContentIfNotHandled()
            if (dialogEvent != null && dialogEvent.isShow) {
                navigateToWalkthrough()
            }
        })
    }

    fun navigateToWalkthrough() {
        try {
            findNavController()
                .navigate(R.id.premium_reward_modal_to_walkthrough)
        } catch (e: Exception) {
            // Fall back to launching the walkthrough activity directly
            val intent = Intent(activity, WalkthroughActivity::class.java)
            // The activity copies "origin" from its intent extras into the fragment arguments. If
            // the key is missing, a null extra is passed on.
            intent.putExtra("origin", arguments?.getString("origin"))
            activity?.startActivity(intent)
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragBinding = PremiumRewardModalFragBinding.inflate(inflater, container, false)
        // The delegated local resolves the view model lazily, on its first read in the next line.
        val rewardModalViewModel: PremiumRewardModalViewModel by viewModel()
        fragBinding.vm = rewardModalViewModel
        fragBinding.lifecycleOwner = viewLifecycleOwner

        observeNavigation(fragBinding.vm)

        return fragBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
