/*
 * Realm transaction that copies its one given ScheduleEntity into the Realm it runs on.
 */
package com.renteto.vibely.vibelycall.data.schedule.impl

import com.renteto.vibely.vibelycall.models.schedule2.ScheduleEntity
import io.realm.Realm

class InsertTransaction(private val entity: ScheduleEntity) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealm(entity)
    }
}
