/*
 * Realm-persisted contact record with defaults for every property, as a no-argument Realm model
 * needs. labelType and addedDate may be null. source holds a ContactMethod name, defaulting to
 * PHONE.
 */
package com.renteto.vibely.vibelycall.models.storage

import com.renteto.vibely.ui.assign.model.ContactMethod
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class ContactRealmObject(
    var id: String = "",
    var name: String = "",
    var labelType: Int? = null,
    var source: String = ContactMethod.PHONE.name,
    var phoneNumbers: RealmList<PhoneNumberRealmObject> = RealmList(),
    var isFavorite: Boolean = false,
    var addedDate: Date? = null,
    var isBlocked: Boolean = false,
    var isArchived: Boolean = false
) : RealmObject()
