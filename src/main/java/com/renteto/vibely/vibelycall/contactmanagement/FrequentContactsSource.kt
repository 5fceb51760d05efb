/*
 * Declares a list of frequent contacts and a synchronous check of one id.
 */
package com.renteto.vibely.vibelycall.contactmanagement

import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Single

interface FrequentContactsSource {

    fun get(): Single<List<Contact>>

    fun isFrequent(id: String): Boolean

}
