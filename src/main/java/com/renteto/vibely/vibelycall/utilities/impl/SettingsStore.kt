/*
 * Persists per-day schedule modes and named start/end time slots in the default Realm, updating or
 * inserting by the "label" field. Each method opens its own Realm and closes it through use, and
 * every write runs inside executeTransaction.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import com.renteto.vibely.vibelycall.models.schedule2.mappers.toExternal
import com.renteto.vibely.vibelycall.models.schedule2.HourlySchedule
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleEntity
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleMode
import com.renteto.vibely.vibelycall.models.schedule2.TimeSlotEntity
import io.realm.Realm
import io.realm.RealmQuery

class SettingsStore {
  companion object {
    fun saveDaySchedule(dayOfWeek: Int, scheduleType: ScheduleMode) {
      Realm.getDefaultInstance().use({ realm ->
        val query: RealmQuery<ScheduleEntity> = realm.where<ScheduleEntity>(ScheduleEntity::class.java)
        query.equalTo("label", dayOfWeek.toString())
        val settings: ScheduleEntity? = query.findFirst()
        if (settings == null) {
          val storeItem = ScheduleEntity(dayOfWeek.toString(), scheduleType.code)
          realm.executeTransaction({ transactionRealm ->
            transactionRealm.copyToRealm(storeItem)
          })
        } else {
          realm.executeTransaction({ 
            // The mode is stored as its code in the position field.
            settings.position = scheduleType.code
            it.copyToRealm(settings)
          })
        }
      })
    }

    fun saveFeatureSetting(type: String, start: Int, end: Int) {
      Realm.getDefaultInstance().use({ realm ->
        val query: RealmQuery<TimeSlotEntity> = realm.where<TimeSlotEntity>(TimeSlotEntity::class.java)
        query.equalTo("label", type)
        val settings: TimeSlotEntity? = query.findFirst()
        if (settings == null) {
          val storeItem = TimeSlotEntity(type, start,end)
          realm.executeTransaction({ transactionRealm ->
            transactionRealm.copyToRealm(storeItem)
          })
        } else {
          // The found slot is a live Realm object, so setting start and end inside the transaction
          // writes them directly.
          realm.executeTransaction({
            settings.start = start
            settings.end = end
          })
        }
      })
    }

    fun findFeatureSetting(type: String): HourlySchedule? {
      Realm.getDefaultInstance().use({ realm ->
        val query: RealmQuery<TimeSlotEntity> = realm.where<TimeSlotEntity>(TimeSlotEntity::class.java)
        query.equalTo("label", type)
        val settings: TimeSlotEntity? = query.findFirst()
        // The slot is mapped to HourlySchedule before use closes the Realm. No match falls through
        // to null.
        if(settings!==null) return settings.toExternal()
      })
      return null
    }
  }
}
