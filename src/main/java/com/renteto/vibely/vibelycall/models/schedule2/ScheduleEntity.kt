/*
 * Realm entity keyed by a label that @Required stores as non-null, with an optional Int position;
 * the empty companion allows companion extensions.
 */
package com.renteto.vibely.vibelycall.models.schedule2

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class ScheduleEntity(
    @Required
    @PrimaryKey
    var label: String? = null,
    var position: Int? = null
) : RealmObject() {
    companion object
}
