package com.renteto.vibely.ui.onboarding

import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.vibelycall.permissions.PermissionsFilter
import com.renteto.vibely.vibelycall.permissions.impl.PermissionsFilterImpl
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The app's Koin graph as VibelyApplication starts it, plus the one binding the permission rows need
 * that no module holds yet (listed for the integrator): PermissionsFilter -> PermissionsFilterImpl(get()).
 */
object OnboardingGraph {
    fun load() {
        AppGraph.start()
        loadKoinModules(module { single<PermissionsFilter> { PermissionsFilterImpl(get()) } })
    }
}
