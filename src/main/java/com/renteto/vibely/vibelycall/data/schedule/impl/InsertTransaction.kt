package com.renteto.vibely.vibelycall.data.schedule.impl

import com.renteto.vibely.vibelycall.models.schedule2.ScheduleEntity
import io.realm.w

/**
 * Stores one schedule entity when run as a transaction.
 */
class InsertTransaction(private val entity: ScheduleEntity) : w.a_2 {
    override fun a(realm: w) {
        realm.a(entity)
    }
}
