package com.renteto.vibely.vibelycall.usecases.migration.impl

import com.renteto.vibely.vibelycall.models.provider.Provider
import com.renteto.vibely.vibelycall.usecases.migration.MigrationRunner
import f.b.b_2
import f.b.h0.c_2

/**
 * Takes any number of Provider migrations, including none.
 */
class DefaultMigrationRunner(
    private vararg val migrations: Provider
) : MigrationRunner {

    override fun migrate(): b_2 {
        // Calls migrate() on each Provider passed to the constructor.
        return c_2.a(migrations).c { it.migrate() }
    }
}
