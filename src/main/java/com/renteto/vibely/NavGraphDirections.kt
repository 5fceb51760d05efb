package com.renteto.vibely

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Graph-wide directions of the onboarding graph: after the phone is verified, the next step is
 * the permissions walkthrough.
 */
class NavGraphDirections private constructor() {
    companion object {
        fun actionToNext(): NavDirections = ActionOnlyNavDirections(R.id.action_global_permissions)
    }
}
