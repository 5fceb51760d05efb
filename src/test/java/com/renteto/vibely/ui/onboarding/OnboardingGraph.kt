package com.renteto.vibely.ui.onboarding

import com.renteto.vibely.di.utilitiesModule
import com.renteto.vibely.vibelycall.permissions.PermissionsFilter
import com.renteto.vibely.vibelycall.permissions.PermissionsSystem
import com.renteto.vibely.vibelycall.permissions.impl.PermissionsFilterImpl
import com.renteto.vibely.vibelycall.permissions.impl.PermissionsSystemImpl
import com.renteto.vibely.vibelycall.data.user.TokenStore
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.repository.user.impl.UserLocal
import com.renteto.vibely.vibelycall.repository.user.impl.UserSystem
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import android.app.Activity
import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.vibelycall.domain.app.AppLaunchFlow
import io.branch.referral.Branch
import io.reactivex.Completable
import org.robolectric.RuntimeEnvironment
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The bindings the onboarding screens need that VibelyApplication does not load yet (listed for the
 * integrator): the permission rows' filter and system checks, and the user session over its token store.
 * AppLaunchFlowImpl is bound, but it cannot be made until CallHistoryRepository is (call area); until
 * then the launcher's update checks and login's start-up work are a no-op here.
 * The Branch SDK instance the launcher opens its session on, and the default FirebaseApp that remote
 * config reads, are made as the app's start-up should.
 */
object OnboardingGraph {
    fun load() {
        AppGraph.start()
        val app = RuntimeEnvironment.getApplication()
        Branch.getAutoInstance(app)
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").build())
        }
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
