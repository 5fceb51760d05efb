package com.renteto.vibely.vibelycall.usecases.migration.impl

import com.renteto.vibely.vibelycall.models.provider.Provider
import com.renteto.vibely.vibelycall.usecases.migration.MigrationRunner
import io.reactivex.Completable
import io.reactivex.rxkotlin.toObservable

/**
 * Takes any number of Provider migrations, including none.
 */
class DefaultMigrationRunner(
    private vararg val migrations: Provider
) : MigrationRunner {

    override fun migrate(): Completable {
        // Subscribes to the store of each Provider passed to the constructor.
        return migrations.toObservable().flatMapCompletable { it.store }
    }
}
