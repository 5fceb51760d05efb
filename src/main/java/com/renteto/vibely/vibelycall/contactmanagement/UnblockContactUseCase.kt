/*
 * Declares unblocking a contact by id, finished through a Completable.
 */
package com.renteto.vibely.vibelycall.contactmanagement

import io.reactivex.Completable

interface UnblockContactUseCase {

    fun unblockContact(contactId: String): Completable

}
