/*
 * Resolves contacts by id or phone number from the system query repository and the local pending
 * store, and forwards report bodies to the remote writer. Ids are routed by shape: an empty id
 * means the private-number contact, "@" ids are read only from the local store, "-" ids are built
 * from the number itself, and the rest come from the system source. Contacts found elsewhere are
 * then passed through withDatabaseInfo with any local row that has the same id. Several methods
 * call blockingGet, which blocks the calling thread until the lookup finishes.
 */
package com.renteto.vibely.vibelycall.repository.contacts.impl

import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.ui.assign.model.ContactMethod
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.contact.privateNumberContact as PRIVATE_NUMBER
import com.renteto.vibely.vibelycall.models.contact.PhoneNumber
import com.renteto.vibely.vibelycall.models.mapping2.setDatabaseInfo as withDatabaseInfo
import com.renteto.vibely.vibelycall.models.report.CallerUrgentBody
import com.renteto.vibely.vibelycall.store.CallQueryRepository
import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.store.PendingCallStore
import com.renteto.vibely.vibelycall.store.RecordWriter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.toFlowable

class ContactRepositoryImpl constructor(
    private val system: CallQueryRepository,
    private val database: PendingCallStore,
    private val remote: RecordWriter
): CallRepository {

    /**
     * Builds a contact with no lookup, for example id "-5551234" gives name "5551234".
     */
    private fun toContactMaybe(id: String): Maybe<Contact> {
            return Maybe.just( Contact(
id = id, name = id.replace("-", "")))
    }

    override fun findCall(id: String): Contact? {
        if (id.isEmpty()) {
            return PRIVATE_NUMBER
        }
        // The email test runs before the dash test, so an id with both "@" and "-" is read only
        // from the local store.
        if (id.isEmailId()) {
            return database.findById(id).blockingGet()
        }
        val maybeContact =
            if (id.isPhoneNumberId()) {
                toContactMaybe(id).blockingGet()
            } else {
                system.findById(id).blockingGet()
            }

        // A local row, when present, is applied to the contact in place; the return value of
        // withDatabaseInfo is not used here.
        maybeContact?.let {
            val blockingGet = database.findById(id).blockingGet()
            if (blockingGet != null) {
                it.withDatabaseInfo(blockingGet)
            }
        }

        return maybeContact
    }

    override fun getCallDetails(contactId: String): Flowable<PhoneNumber> {
        return if (contactId.isPhoneNumberId()) {
            // Every dash is stripped, so "-555-1234" yields number "5551234", labelled "other".
            Flowable.just(PhoneNumber("other", contactId.replace(CONTACT_FROM_HISTORY, "")))
        } else {
            system.getCallDetails(contactId)
        }
    }

    override fun loadRecent(phone: String): Maybe<Contact> {
        Thread.currentThread().let {
            timber.log.Timber.d("getContactByPhone executed on " + it.name)
        }
        if (phone.isEmpty()) {
            return Maybe.just(PRIVATE_NUMBER)
        }
        // The sources are concatenated in order (system matches, the stored "-phone" row, then a
        // synthesized "-phone" contact) and firstElement keeps the earliest. The synthesized entry
        // means a non-empty phone always yields a contact unless an error occurs.
        return system
            .findByPhoneNumber(phone)
            .concatWith(
                database.findById("-$phone")
                        .toFlowable()
                )
                .concatWith(toContactMaybe("-$phone").toFlowable())
                .flatMapMaybe {
                    // blockingGet returns null when no local row exists, and the unmerged contact
                    // is emitted in that case.
                    database.findById(it.id)
                            .map { contact -> it.withDatabaseInfo(contact) }
                            .blockingGet()
                            .let { newContact ->
                                return@flatMapMaybe if (newContact != null) {
                                    Maybe.just(newContact)
                                } else {
                                    Maybe.just(it)
                                }
                            }
                }.firstElement()
    }

    override fun loadCall(id: String): Maybe<Contact> {
        if (id.isEmpty()) {
            return Maybe.just(PRIVATE_NUMBER)
        }
        return (if (id.isPhoneNumberId()) {
            toContactMaybe(id)
        } else {
            system.findById(id)
            })
                    .flatMap { contact ->
                        val hold = database.insert(contact).andThen(Maybe.just(contact))
                        // If the store has no row yet, the contact is inserted first and then
                        // merged with itself.
                        database.findById(contact.id)
                                .switchIfEmpty(hold).map { contact.withDatabaseInfo(it) }
                    }
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Maybe.empty())
    }

    override fun saveRecord(callerUrgentBody: CallerUrgentBody): Completable {
        return remote.saveRecord(callerUrgentBody)
    }

    override fun clear(): Completable {
        return database.clear()
    }

    override fun getPending(): Flowable<Contact> {
        return system
                .findAll()
                .concatMapMaybe {
                    database
                            .findById(it.id)
                            .map { info -> it.withDatabaseInfo(info) }
                            .defaultIfEmpty(it)
                }
    }

    fun findContactsByIds(ids: Flowable<String>): Flowable<Contact> {
        // Here the dash test runs before the email test, the reverse of findCall, so an id with
        // both characters is treated as a phone id. flatMapMaybe may emit results in a different
        // order from the input ids.
        return ids.flatMapMaybe {
            if (it.isEmpty()) Maybe.just(PRIVATE_NUMBER)
            else if (it.isPhoneNumberId()) toContactMaybe(it)
            else if (it.isEmailId()) database.findById(it)
            else system.findById(it)
        }
    }


    override fun save(contact: Contact): Completable {
        return database.save(contact)
    }

    override fun updateCall(contactId: String, category: ContactCategory): Completable {
        // Used only when the store has no row: the system contact is inserted with the new
        // category, then saved again below.
        val base = system.findById(contactId)
            .flatMap {
                // The enum ordinal is what gets stored, so reordering ContactCategory changes the
                // meaning of saved values.
                val contact = it.copy(category = category.ordinal)
                database.insert(contact).andThen(Maybe.just(contact))
            }
        return database.findById(contactId).switchIfEmpty(base)
            .flatMapCompletable { database.save(it.copy(category = category.ordinal))}
    }

    override fun delete(contact: Contact): Completable {
        return if (contact.id.isEmailId()) {
            // Email ids are re-inserted as a copy whose source is forced to EMAIL; all other
            // contacts are inserted unchanged.
            database.insert(Contact(
id = contact.id,
                name = contact.name,
                thumbnailPath = contact.thumbnailPath,
                category = contact.category,
                source = ContactMethod.EMAIL,
                phoneNumbers = contact.phoneNumbers.toList(),
                doNotDisturbUntil = contact.doNotDisturbUntil,
                hasReportedNotSpam = contact.hasReportedNotSpam
            ))
        } else {
            database.insert(contact)
        }
    }
    override fun isTopContact(id: String): Boolean {
        return database.isTopContact(id)
    }

    override fun getAll(): Flowable<Contact> {
        return database.getCalls().toFlowable()
    }

    override fun getTopContacts(): Flowable<Contact> {
        // The stored top-contact ids are resolved with the same id routing as findContactsByIds.
        return findContactsByIds(
                database.getTopContactIds()
        )
    }

    override fun saveTopContactIds(ids: List<String>) {
        database.saveTopContactIds(ids)
    }

    override fun getIds(): Flowable<String> {
        return database.getIds()
    }
}
