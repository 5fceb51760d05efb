/*
 * Supplies the Room migration from version 1 to 2, which only creates the contact table and leaves
 * existing tables untouched.
 */
package com.renteto.vibely.vibelycall

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

fun getMigration1To2() = MIGRATION_1_2

private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The columns and their nullability must match the ContactRoom entity, or Room's schema
        // check after migrating fails.
        database.execSQL("CREATE TABLE contact (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `category` INTEGER NOT NULL, `source` TEXT NOT NULL, `officialContact` INTEGER NOT NULL, `doNotDisturbUntil` INTEGER, `hasReportedNotSpam` INTEGER NOT NULL, `nextCallIsUrgent` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}
