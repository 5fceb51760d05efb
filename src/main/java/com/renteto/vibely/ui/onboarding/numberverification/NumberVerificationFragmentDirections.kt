/*
 * Supplies the action that leaves number verification by delegating to the graph-wide
 * actionToNext.
 */
package com.renteto.vibely.ui.onboarding.numberverification

import androidx.navigation.NavDirections
import com.renteto.vibely.NavGraphDirections

class NumberVerificationFragmentDirections private constructor() {
    companion object {
        fun actionToNext(): NavDirections {
            return NavGraphDirections.actionToNext()
        }
	}
}
