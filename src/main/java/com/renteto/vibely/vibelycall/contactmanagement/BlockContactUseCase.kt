/*
 * Declares blocking a contact by id, finished through a Completable.
 */
package com.renteto.vibely.vibelycall.contactmanagement

import io.reactivex.Completable

interface BlockContactUseCase {

    fun blockContact(contactId: String): Completable

}
