/*
 * Declares fetching the top contacts as one list in a Single.
 */
package com.renteto.vibely.vibelycall.contactmanagement

import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Single

interface TopContactsUseCase {

    fun get(): Single<List<Contact>>

}
