package com.renteto.vibely.vibelycall.data.schedule.impl

import com.renteto.vibely.vibelycall.models.schedule2.ScheduleEntity
import com.renteto.vibely.vibelycall.models.schedule2.TimeSlotEntity
import io.realm.w

/**
 * Removes both schedule entities and time slots in one transaction, so the two are cleared
 * together.
 */
object ClearTransaction : w.a_2 {
    override fun a(realm: w) {
        realm.a(ScheduleEntity::class.java)
        realm.a(TimeSlotEntity::class.java)
    }
}
