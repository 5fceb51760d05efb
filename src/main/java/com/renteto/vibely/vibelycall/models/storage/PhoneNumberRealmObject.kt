/*
 * Realm-persisted labelled phone number. Two instances are equal when PhoneNumberUtils.compare
 * matches their numbers, whatever their labels, and an object of any other type is never equal.
 */
package com.renteto.vibely.vibelycall.models.storage

import android.telephony.PhoneNumberUtils
import io.realm.RealmObject

open class PhoneNumberRealmObject(
    var label: String = "",
    var number: String = ""
) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (other !is PhoneNumberRealmObject) {
            return false
        }
        return PhoneNumberUtils.compare(other.number, number)
    }

    /**
     * Returns a constant, since PhoneNumberUtils.compare equality has no stable per-number hash.
     */
    override fun hashCode(): Int {
        return 0
    }

    companion object
}
