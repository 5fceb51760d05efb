/*
 * Builds the navigation actions that lead from the settings screen to its nine subscreens. Each
 * factory wraps one action id from the navigation graph in an ActionOnlyNavDirections. SHARE has
 * no factory here, because the fragment passes it to the view model.
 */
package com.renteto.vibely.ui.dashboard.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renteto.vibely.R

/**
 * The class holds only its companion factories and keeps no state.
 */
class SettingsFragmentDirections {
    /**
     * Companion functions let callers write SettingsFragmentDirections.aboutAction() without
     * creating an instance.
     */
    companion object {
        /**
         * ActionOnlyNavDirections passes an empty arguments bundle, so these destinations receive
         * no arguments.
         */
        fun aboutAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_about)
        fun accountAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_account)
        fun blacklistAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_blacklist)
        fun bookSettingsAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_book_settings)
        fun calendarSyncAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_calendar_sync)
        fun feedbackAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_feedback)
        fun overlayFunctionsAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_overlay_functions)
        fun scheduleAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_schedule)
        fun smartFeaturesAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_smart_features)
    }
}
