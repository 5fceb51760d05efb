/*
 * Realm-stored note with optional title, body and date; every parameter has a default, so a
 * no-argument constructor exists.
 */
package com.renteto.vibely.vibelycall.models.note

import io.realm.RealmObject

import java.util.Date

open class Note(
    var title: String? = null,
    var body: String? = null,
    var date: Date? = null,
    var done: Boolean = false
) : RealmObject() {

    companion object
}
