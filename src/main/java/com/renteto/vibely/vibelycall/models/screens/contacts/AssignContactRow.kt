/*
 * List row that wraps one Contact under an integer row id.
 */
package com.renteto.vibely.vibelycall.models.screens.contacts

import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.screens.RowModel

data class AssignContactRow(
        override val id: Int,
        val contact: Contact
) : RowModel
