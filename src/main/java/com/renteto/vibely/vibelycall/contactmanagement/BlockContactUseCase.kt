package com.renteto.vibely.vibelycall.contactmanagement

import f.b.b_2

interface BlockContactUseCase {

    /**
     * Blocks the contact with this id and completes with no value when done.
     */
    fun blockContact(contactId: String): b_2

}
