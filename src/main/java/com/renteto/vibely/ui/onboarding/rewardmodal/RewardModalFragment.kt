/*
 * Shows a reward modal screen backed by RewardModalViewModel through data binding and sends the
 * user to the dashboard when the view model posts a navigation event. onCreateView inflates the
 * binding, gives it the view model and the view lifecycle owner, then subscribes to
 * navigationEvent. The view model's onSaveClick sets that event, and the observer responds by
 * launching DashboardActivity with the openSettings action.
 */
package com.renteto.vibely.ui.onboarding.rewardmodal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renteto.vibely.R
import com.renteto.vibely.databinding.RewardModalFragBinding
import com.renteto.vibely.ui.BaseFragmentPreventBackPress
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.vibelycall.utilities.impl.NotificationKeys
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardModalFragment : BaseFragmentPreventBackPress(), RewardModalContract {

    val viewModel: RewardModalViewModel by viewModel()

    private fun observeNavigation() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            val dialogEvent = it.getContentIfNotHandled()
            // A null result means this event was already consumed, so only a fresh event with
            // isShow set navigates.
            if (dialogEvent != null && dialogEvent.isShow) {
                navigateToDashboard()
            }
        })
    }

    /**
     * Open the Dashboard and close this activity
     * */
    fun navigateToDashboard() {
        val intent = Intent(context, DashboardActivity::class.java)
        intent.action = NotificationKeys.openSettings
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishing the host activity keeps back from returning to the modal.
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragBinding = RewardModalFragBinding.inflate(inflater, container, false)

        fragBinding.vm = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        fragBinding.lifecycleOwner = viewLifecycleOwner

        // The observation is tied to viewLifecycleOwner, so the observer is removed when the view
        // is destroyed and added again each time the view is recreated.
        observeNavigation()

        return fragBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
