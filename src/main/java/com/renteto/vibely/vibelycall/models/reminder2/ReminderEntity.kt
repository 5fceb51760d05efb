/*
 * Realm-persisted reminder keyed by id; it is open and every parameter has a default so Realm can
 * subclass it and build it without arguments.
 */
package com.renteto.vibely.vibelycall.models.reminder2

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReminderEntity(
    @PrimaryKey var id: String = "",
    var callerId: String = "",
    var time: Long = 0L
) : RealmObject()
