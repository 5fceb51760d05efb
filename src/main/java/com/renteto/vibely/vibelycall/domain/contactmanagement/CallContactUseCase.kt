package com.renteto.vibely.vibelycall.domain.contactmanagement

import io.reactivex.Completable

/**
 * Places a call to a contact, found by its contact id.
 */
interface CallContactUseCase {
    fun call(contactId: String): Completable
}
