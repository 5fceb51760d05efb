package com.renteto.vibely.ui.onboarding

import com.renteto.vibely.domain.AppGraph

/**
 * The app's Koin graph as VibelyApplication starts it.
 */
object OnboardingGraph {
    fun load() {
        AppGraph.start()
    }
}
