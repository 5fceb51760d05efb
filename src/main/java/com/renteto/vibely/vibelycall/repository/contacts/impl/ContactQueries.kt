/*
 * Declares the reactive operations a ContactRoom store must provide on top of ModelStatsSource:
 * lookup by id, a blacklist query evaluated against a date, insert and update.
 */
package com.renteto.vibely.vibelycall.repository.contacts.impl

import com.renteto.vibely.vibelycall.models.base.ModelStatsSource
import com.renteto.vibely.vibelycall.models.local.contact.ContactRoom
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Date

abstract class ContactQueries: ModelStatsSource<ContactRoom>() {

    abstract fun findContactById(id: String): Maybe<ContactRoom>

    /**
     * The default is evaluated at each call, so callers that omit the date get the current moment.
     */
    abstract fun findBlackListedContacts(date: Date = Date()): Single<List<ContactRoom>>

    abstract fun insert(contact: ContactRoom): Completable

    abstract fun update(contact: ContactRoom): Completable
}
