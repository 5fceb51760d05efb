/*
 * Declares the Room database that stores availability days, availability hours, the join table
 * between them and contacts. Date fields are converted through DateConverter. Room generates the
 * implementation and the two accessor methods. Version 2 pairs with the 1-to-2 migration that
 * creates the contact table.
 */
package com.renteto.vibely.vibelycall

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renteto.vibely.vibelycall.availability.dao.AvailabilityDao
import com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayHoursRelationalJoin
import com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom
import com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom
import com.renteto.vibely.vibelycall.models.base.DateConverter
import com.renteto.vibely.vibelycall.models.local.contact.ContactRoom
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactQueries

/**
 * Raising the version needs a matching Migration, because Room compares it with the version stored
 * on disk when the database opens.
 */
@Database(
    entities = [AvailabilityHoursRoom::class, AvailabilityDayRoom::class, AvailabilityDayHoursRelationalJoin::class, ContactRoom::class],
    version = 2
)
@TypeConverters(DateConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getAvailabilityDao(): AvailabilityDao

    abstract fun getContactsRepository(): ContactQueries
}
