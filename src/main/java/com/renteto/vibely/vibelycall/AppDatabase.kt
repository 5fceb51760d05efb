package com.renteto.vibely.vibelycall

import androidx.room.RoomDatabase
import com.renteto.vibely.vibelycall.availability.dao.AvailabilityDao
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactQueries

/**
 * Room builds the implementation; each abstract getter returns one DAO that is bound to this
 * database.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getContactDao(): AvailabilityDao

    abstract fun getContactsRepository(): ContactQueries
}
