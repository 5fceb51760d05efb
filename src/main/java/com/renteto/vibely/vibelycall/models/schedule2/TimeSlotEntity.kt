/*
 * Realm entity for a time slot, keyed by a required String label, with nullable Int start and end
 * bounds.
 */
package com.renteto.vibely.vibelycall.models.schedule2

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class TimeSlotEntity(
    @Required
    @PrimaryKey
    var label: String? = null,
    var start: Int? = null,
    var end: Int? = null
) : RealmObject()
