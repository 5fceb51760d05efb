/*
 * Converts contacts between the Realm record, the Room entity and the Contact model, and overlays
 * stored settings onto a contact. Each conversion into Contact fixes source to PHONE. Only the
 * Realm path carries phone numbers.
 */
package com.renteto.vibely.vibelycall.models.mapping2

import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.ui.assign.model.ContactMethod
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.local.contact.ContactRoom
import com.renteto.vibely.vibelycall.models.storage.ContactRealmObject
import com.renteto.vibely.vibelycall.models.storage.PhoneNumberRealmObject

/**
 * Copies only the id, name and the five settings fields; phone numbers and source are not passed
 * to the Room entity.
 */
fun Contact.toRoomEntity(): ContactRoom {
    return ContactRoom(
        id = id,
        name = name,
        category = category,
        officialContact = officialContact,
        doNotDisturbUntil = doNotDisturbUntil,
        hasReportedNotSpam = hasReportedNotSpam,
        nextCallIsUrgent = nextCallIsUrgent
    )
}

/**
 * Realm fields map onto differently named Contact fields: isFavorite to officialContact, addedDate
 * to doNotDisturbUntil, isBlocked to hasReportedNotSpam, isArchived to nextCallIsUrgent. A null
 * labelType becomes the NOT_ASSIGNED ordinal, and the stored source string is ignored.
 */
fun ContactRealmObject.toContact() = Contact(
    id = id,
    name = name,
    category = labelType ?: ContactCategory.NOT_ASSIGNED.ordinal,
    source = ContactMethod.PHONE,
    phoneNumbers = phoneNumbers.map(PhoneNumberRealmObject::toPhoneNumber),
    officialContact = isFavorite,
    doNotDisturbUntil = addedDate,
    hasReportedNotSpam = isBlocked,
    nextCallIsUrgent = isArchived
)

fun ContactRoom.toContact() = Contact(
    id = id,
    name = name,
    category = category,
    source = ContactMethod.PHONE,
    officialContact = officialContact,
    doNotDisturbUntil = doNotDisturbUntil,
    hasReportedNotSpam = hasReportedNotSpam,
    nextCallIsUrgent = nextCallIsUrgent
)

/**
 * Keeps this contact's id, name, source, phone numbers and officialContact, and takes the other
 * four settings from customData.
 */
fun Contact.setDatabaseInfo(customData: Contact): Contact {
    return copy(
        category = customData.category,
        doNotDisturbUntil = customData.doNotDisturbUntil,
        hasReportedNotSpam = customData.hasReportedNotSpam,
        nextCallIsUrgent = customData.nextCallIsUrgent
    )
}
