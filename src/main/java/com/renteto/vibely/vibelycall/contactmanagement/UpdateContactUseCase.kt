package com.renteto.vibely.vibelycall.contactmanagement

import com.renteto.vibely.ui.assign.model.ContactCategory
import f.b.b_2

interface UpdateContactUseCase {

    /**
     * Moves the contact with this id into the given category.
     */
    fun updateContact(contactId: String, category: ContactCategory): b_2

}
