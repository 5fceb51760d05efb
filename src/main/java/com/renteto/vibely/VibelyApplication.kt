package com.renteto.vibely

import android.app.Application
import com.google.firebase.FirebaseApp
import com.renteto.vibely.vibelycall.ContactRealmMigration
import com.renteto.vibely.vibelycall.domain.app.Reloadable
import com.renteto.vibely.vibelycall.usecases.migration.MigrationRunner
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.branch.referral.Branch
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.android.ext.android.get
import com.renteto.vibely.di.appModule
import com.renteto.vibely.di.callModule
import com.renteto.vibely.di.repositoryModule
import com.renteto.vibely.di.syncModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts the app's object graph: Koin with every module of the app.
 */
open class VibelyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The contact lookups block on io work from inside io work (ContactRepositoryImpl.findCall):
        // an io thread goes back to RxJava's pool only once its task has ended, so such a lookup is
        // never queued behind the task that waits for it.
        System.setProperty("rx2.io-scheduled-release", "true")
        com.bugsnag.android.Bugsnag.start(this)
        Realm.init(this)
        // The contact store's schema as ContactRealmMigration brings it up to date (version 17).
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().schemaVersion(17).migration(ContactRealmMigration()).build()
        )
        FirebaseApp.initializeApp(this)
        // The Branch SDK instance the launcher opens its deep-link session on.
        Branch.getAutoInstance(this)
        // The support chat, set up before a login hands it the user (FreshchatHelper.updateFreshchatUser).
        com.renteto.vibely.vibelycall.utilities.impl.FreshchatHelper.initFreshchat(this)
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
                com.renteto.vibely.di.viewModelModule,

                // modules: ui-dashboard
                com.renteto.vibely.di.dashboardModule,
                )
            )
        }
        // Start-up work: the data migrations and a remote config refresh.
        get<MigrationRunner>().migrate().subscribe({}, ErrorReporter.handleEmptyError())
        get<Reloadable>().reload()
    }
}
