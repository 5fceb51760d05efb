/*
 * Settings screen that shows the settings list and reacts to events from the view model it shares
 * with its activity. onCreateView builds the binding, and onActivityCreated, which runs after it,
 * attaches the adapter and subscribes to list, navigation, premium and dialog events. A navigation
 * event carries a SettingsAction, which dispatchAction turns into a navigation call or a share
 * request.
 */
package com.renteto.vibely.ui.dashboard.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.databinding.SettingsFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.dashboard.premiumshowcase.scenario.PremiumScenarioActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SettingsFragment : BaseFragment(), SettingsView {
    // Shared with the hosting activity
    private val viewModel: SettingsViewModel by sharedViewModel()

    private lateinit var binding: SettingsFragBinding
    private lateinit var adapter: SettingsAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = SettingsFragBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // Tying the binding to the view lifecycle means LiveData in the layout updates only while
        // this view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs on every view creation, before the observers in onActivityCreated are attached.
        viewModel.observeState()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding is already set here, because onCreateView runs before onActivityCreated.
        adapter = SettingsAdapter(viewModel)
        binding.settingsRecyclerView.adapter = adapter
        // With no item animator, submitted lists replace rows without change animations.
        binding.settingsRecyclerView.itemAnimator = null
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again for the next view. An event whose content is null is ignored.
        viewModel.run {

            getListEvents().observe(viewLifecycleOwner, Observer { event ->
                event.content?.let {
                    adapter.submitList(it.list)
                }
            })

            getNavigationEvents().observe(viewLifecycleOwner, Observer { event ->
                event.content?.let { options ->
                    dispatchAction(options.option)
                }
            })

            getFreshChatEvents().observe(viewLifecycleOwner, Observer { event ->
                event.content?.let {
                    // These events open the premium scenario as a separate activity rather than
                    // through the navigation graph.
                    openPremiumScenario()
                }
            })

            getPremiumDialogEvents().observe(viewLifecycleOwner, Observer { event ->
                event.content?.let {
                     showToast(it.enabled, it.count, it.values)
                }
            })
        }
    }

    /**
     * Each of the ten actions has a branch. Nine navigate through SettingsFragmentDirections, and
     * SHARE goes to the view model instead.
     */
    private fun dispatchAction(action: SettingsAction) {
        when (action) {
            SettingsAction.BOOK_SETTINGS       -> navigateToBookSettings()
            SettingsAction.OVERLAY_FUNCTIONS   -> navigateToOverlayFunctions()
            SettingsAction.BLACKLIST           -> navigateToBlacklist()
            SettingsAction.SMART_FEATURES      -> navigateToSmartFeatures()
            SettingsAction.SCHEDULE            -> navigateToSchedule()
            SettingsAction.CALENDAR_SYNC       -> navigateToCalendarSync()
            SettingsAction.SHARE               -> viewModel.shareApp()
            SettingsAction.FEEDBACK            -> navigateToFeedback()
            SettingsAction.ABOUT               -> navigateToAbout()
            SettingsAction.ACCOUNT             -> navigateToAccount()
        }
    }

    /**
     * Each navigate call uses an action id from SettingsFragmentDirections. The navigation library
     * throws if the current destination has no such action.
     */
    fun navigateToBookSettings() = findNavController().navigate(SettingsFragmentDirections.bookSettingsAction())

    fun navigateToSmartFeatures() = findNavController().navigate(SettingsFragmentDirections.smartFeaturesAction())

    fun navigateToOverlayFunctions() = findNavController().navigate(SettingsFragmentDirections.overlayFunctionsAction())

    fun navigateToBlacklist() = findNavController().navigate(SettingsFragmentDirections.blacklistAction())

    fun navigateToCalendarSync() = findNavController().navigate(SettingsFragmentDirections.calendarSyncAction())

    fun navigateToFeedback() = findNavController().navigate(SettingsFragmentDirections.feedbackAction())

    fun navigateToAbout() = findNavController().navigate(SettingsFragmentDirections.aboutAction())

    fun navigateToSchedule() = findNavController().navigate(SettingsFragmentDirections.scheduleAction())

    fun navigateToAccount() = findNavController().navigate(SettingsFragmentDirections.accountAction())

    fun openPremiumScenario() {
        startActivity(Intent(context, PremiumScenarioActivity::class.java))
    }
}
