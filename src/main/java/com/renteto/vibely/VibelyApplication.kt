package com.renteto.vibely

import android.app.Application
import com.renteto.vibely.di.appModule
import com.renteto.vibely.di.callModule
import com.renteto.vibely.di.repositoryModule
import com.renteto.vibely.di.syncModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts the app's object graph: Koin with every module of the app.
 */
class VibelyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        com.bugsnag.android.Bugsnag.start(this)
        startKoin {
            androidContext(this@VibelyApplication)
            modules(
                listOf(
                // modules: data
                appModule,
                syncModule,
                repositoryModule,

                // modules: net
                callModule,
                com.renteto.vibely.di.dependencyModule,

                // modules: call
                com.renteto.vibely.di2.vibelyModule,
                com.renteto.vibely.di.utilitiesModule,

                // modules: domain
                com.renteto.vibely.di.domainModule,

                // modules: ui-onboarding

                // modules: ui-dashboard
                )
            )
        }
    }
}
