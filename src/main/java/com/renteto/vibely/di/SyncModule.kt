/*
 * Binds one MigrationRunner, built on first request with ContactsMigrator as its only Provider.
 */
package com.renteto.vibely.di

import com.renteto.vibely.vibelycall.models.migration.ContactsMigrator
import com.renteto.vibely.vibelycall.models.provider.Provider
import com.renteto.vibely.vibelycall.usecases.migration.MigrationRunner
import com.renteto.vibely.vibelycall.usecases.migration.impl.DefaultMigrationRunner
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val syncModule = module {

    // The spread operator passes the array's elements as vararg Providers, and contactsRepository
    // is resolved by type.
    single<MigrationRunner> {
        DefaultMigrationRunner(
            *arrayOf<Provider>(
                ContactsMigrator(context = androidContext(), contactsRepository = get())
            )
        )
    }
}
