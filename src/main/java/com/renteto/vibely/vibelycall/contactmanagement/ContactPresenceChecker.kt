/*
 * Declares an asynchronous check of whether a given contact is present.
 */
package com.renteto.vibely.vibelycall.contactmanagement

import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Single

interface ContactPresenceChecker {

    fun isContactPresent(contact: Contact): Single<Boolean>

}
