package com.renteto.vibely.vibelycall.models.storage

import android.telephony.PhoneNumberUtils
import io.realm.RealmObject

open class PhoneNumberRealmObject(
    var label: String = "",
    var number: String = ""
) : RealmObject() {

    /**
     * Numbers match by PhoneNumberUtils.compare, so differently formatted numbers can be equal
     * while label is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PhoneNumberRealmObject) {
            return false
        }
        return PhoneNumberUtils.compare(other.number, number)
    }

    /**
     * Hashes label and the raw number, so objects that compare equal can still hash differently.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + number.hashCode()
        return result
    }

    companion object
}
