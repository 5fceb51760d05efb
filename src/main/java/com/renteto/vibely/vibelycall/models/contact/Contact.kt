/*
 * Immutable contact record; category holds a ContactCategory ordinal rather than the enum, so
 * reordering that enum changes what stored values mean.
 */
package com.renteto.vibely.vibelycall.models.contact

import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.ui.assign.model.ContactMethod
import java.util.Date

/**
 * Only id is required; the rest default, e.g. category to the NOT_ASSIGNED ordinal and source to
 * PHONE.
 */
data class Contact(
    val id: String,
    val name: String = "",
    val thumbnailPath: String = "",
    val category: Int = ContactCategory.NOT_ASSIGNED.ordinal,
    val source: ContactMethod = ContactMethod.PHONE,
    val phoneNumbers: List<PhoneNumber> = listOf(),
    val officialContact: Boolean = false,
    val doNotDisturbUntil: Date? = null,
    val hasReportedNotSpam: Boolean = false,
    val nextCallIsUrgent: Boolean = false
)
