/*
 * Contact record built on BaseEntity; apart from id, name and category, every field has a default.
 */
package com.renteto.vibely.vibelycall.models.local.contact

import com.renteto.vibely.ui.assign.model.ContactMethod
import com.renteto.vibely.vibelycall.models.base.BaseEntity
import java.util.Date

data class ContactRoom(
    val id: String,
    val name: String,
    val category: Int,
    val source: String = ContactMethod.PHONE.name,
    val officialContact: Boolean = false,
    val doNotDisturbUntil: Date? = null,
    val hasReportedNotSpam: Boolean = false,
    val nextCallIsUrgent: Boolean = false,
) : BaseEntity()
