package com.renteto.vibely.ui.onboarding

import android.app.Activity
import com.renteto.vibely.di.utilitiesModule
import com.renteto.vibely.vibelycall.domain.app.AppLaunchFlow
import com.renteto.vibely.vibelycall.permissions.PermissionsFilter
import com.renteto.vibely.vibelycall.permissions.PermissionsSystem
import com.renteto.vibely.vibelycall.permissions.impl.PermissionsFilterImpl
import com.renteto.vibely.vibelycall.permissions.impl.PermissionsSystemImpl
import com.renteto.vibely.vibelycall.data.user.TokenStore
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.repository.user.impl.UserLocal
import com.renteto.vibely.vibelycall.repository.user.impl.UserSystem
import io.branch.referral.Branch
import io.reactivex.Completable
import org.robolectric.RuntimeEnvironment
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The bindings the onboarding screens need that VibelyApplication does not load yet (listed for the
 * integrator): the permission rows' filter and system checks, the user session over its token store, and the launcher's AppLaunchFlow, whose
 * implementation is bound on the domain branch; until it lands its update checks are a no-op here.
 * The Branch SDK instance the launcher opens its session on is made as the app's start-up should.
 */
object OnboardingGraph {
    fun load() {
        Branch.getAutoInstance(RuntimeEnvironment.getApplication())
        loadKoinModules(listOf(utilitiesModule, module(override = true) {
            factory<PermissionsSystem> { PermissionsSystemImpl(androidContext(), get()) }
            single<PermissionsFilter> { PermissionsFilterImpl(get()) }
            single<TokenStore> { UserSystem(androidContext()) }
            single<UserSession> { UserLocal(androidContext(), get(), get()) }
            single<AppLaunchFlow> {
                object : AppLaunchFlow {
                    override fun onAppStart() = Completable.complete()
                    override fun onAppResume() = Completable.complete()
                    override fun resumeImmediateUpdate(activity: Activity, requestCode: Int) = Completable.complete()
                    override fun completeFlexibleUpdate(activity: Activity, requestCode: Int) = Completable.complete()
                }
            }
        }))
    }
}
