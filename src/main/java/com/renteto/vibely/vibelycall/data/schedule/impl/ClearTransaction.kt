/*
 * Realm transaction that deletes every ScheduleEntity and every TimeSlotEntity. It keeps no state,
 * so a single object serves every clear.
 */
package com.renteto.vibely.vibelycall.data.schedule.impl

import com.renteto.vibely.vibelycall.models.schedule2.ScheduleEntity
import com.renteto.vibely.vibelycall.models.schedule2.TimeSlotEntity
import io.realm.Realm

object ClearTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.delete(ScheduleEntity::class.java)
        realm.delete(TimeSlotEntity::class.java)
    }
}
