package com.renteto.vibely.vibelycall.contactmanagement

import f.b.b_2

interface UnblockContactUseCase {

    /**
     * Unblocks the contact with this id and completes with no value when done.
     */
    fun unblockContact(contactId: String): b_2

}
