/*
 * Realm-stored account; the open class and default values give Realm the subclassing and
 * no-argument constructor it requires.
 */
package com.renteto.vibely.vibelycall.models.summary

import io.realm.RealmObject

open class CalendarAccountRealm(
    private var name: String = "",
    private var isSync: Boolean = false

) : RealmObject() {

    fun getName() = name

    fun isSync() = isSync

    companion object
}
