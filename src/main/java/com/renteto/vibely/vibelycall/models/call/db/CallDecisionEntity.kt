/*
 * Realm row for a call decision; enum values are stored as their names, and every property has a
 * default so Realm can build the object with no arguments.
 */
package com.renteto.vibely.vibelycall.models.call.db

import io.realm.RealmObject

open class CallDecisionEntity(
    var id: String = "",
    var score: Float? = null,
    var vibelyAction: String = "",
    var option: String? = null,
    var callerName: String? = null,
    var reportType: String? = null,

    var finalFlag: Boolean? = null,

    var contactCategory: String? = null,

    var ranking: Int? = null,
) : RealmObject() {

}
