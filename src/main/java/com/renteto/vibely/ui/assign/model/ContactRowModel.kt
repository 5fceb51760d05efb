/*
 * Immutable list row implementing RowModel that pairs a Contact with its id and two display flags,
 * both false by default.
 */
package com.renteto.vibely.ui.assign.model

import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.screens.RowModel

data class ContactRowModel(
    override val id: Int,
    val contact: Contact,
    val isSelected: Boolean = false,
    val isAssignContactsVisible: Boolean = false
) : RowModel
