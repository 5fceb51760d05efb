package com.renteto.vibely.vibelycall.contactmanagement

import com.renteto.vibely.vibelycall.models.contact.Contact
import f.b.v

interface FrequentContactsSource {

    /**
     * Emits the frequent contacts once, as a single list.
     */
    fun get(): v<List<Contact>>

    fun isFrequent(id: String): Boolean

}
