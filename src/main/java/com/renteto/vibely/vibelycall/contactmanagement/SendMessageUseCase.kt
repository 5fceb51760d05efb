/*
 * Declares sending a message to a phone number as a Completable.
 */
package com.renteto.vibely.vibelycall.contactmanagement

import io.reactivex.Completable

interface SendMessageUseCase {

    fun send(phoneNumber: String): Completable

}
