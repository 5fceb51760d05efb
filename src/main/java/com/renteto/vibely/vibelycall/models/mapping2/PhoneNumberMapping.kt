/*
 * Maps a stored Realm phone number to the PhoneNumber model, copying label and number unchanged.
 */
package com.renteto.vibely.vibelycall.models.mapping2

import com.renteto.vibely.vibelycall.models.contact.PhoneNumber
import com.renteto.vibely.vibelycall.models.storage.PhoneNumberRealmObject

fun PhoneNumberRealmObject.toPhoneNumber() = PhoneNumber(
    label = label,
    number = number
)
