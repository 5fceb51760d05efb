package com.renteto.vibely.vibelycall.contactmanagement

import f.b.b_2

interface SendMessageUseCase {

    /**
     * Sends a message to this phone number and completes with no value.
     */
    fun send(phoneNumber: String): b_2

}
