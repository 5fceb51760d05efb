/*
 * Builds argument-free navigation actions that lead from onboarding to the login or signup
 * destination.
 */
package com.renteto.vibely.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renteto.vibely.R

class OnboardingDirections {
    companion object {
        fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_onboarding_to_login)

        fun toSignup(): NavDirections = ActionOnlyNavDirections(R.id.action_onboarding_to_signup)
    }
}
