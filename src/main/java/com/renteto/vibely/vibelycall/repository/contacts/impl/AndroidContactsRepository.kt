/*
 * Reads the device address book through the Android contacts content provider and exposes the rows
 * as RxJava streams of Contact and PhoneNumber. Every public method first calls haveNoPermission
 * and, without READ_CONTACTS, completes with no items instead of signalling an error. findById and
 * findAll turn cursor rows into Contact values through parseContact. findByPhoneNumber resolves a
 * number to a contact id with the phone lookup provider and then reuses findById. getCallDetails
 * lists one contact's numbers with localized type labels, and the three Flowable methods subscribe
 * on the io scheduler.
 */
package com.renteto.vibely.vibelycall.repository.contacts.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import com.renteto.vibely.R
import com.renteto.vibely.vibelycall.store.CallQueryRepository
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.contact.PhoneNumber
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class AndroidContactsRepository(private val context: Context) :
    CallQueryRepository {

    /**
     * The query runs only when the Maybe is subscribed, because fromCallable defers it. A null
     * result from the callable makes the Maybe complete empty, so an unknown id yields no item.
     */
    override fun findById(id: String): Maybe<Contact> {
        if (haveNoPermission(context)) {
            return Maybe.empty<Contact?>()
                .subscribeOn(Schedulers.io())
        }

        return Maybe.fromCallable {
            // The id is passed as a bound argument for the ? placeholder rather than joined into
            // the selection string.
            val cursor = context.contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI, null,
                ContactsContract.Contacts._ID + " = ?", arrayOf(id),
                null
            )
            var contact: Contact? = null
            if (cursor != null && cursor.count > 0) {
                // Only the first row is read; _ID is the contacts table key, so at most one row
                // matches.
                if (cursor.moveToFirst()) {
                    contact = parseContact(cursor)
                }
                cursor.close()
            }
            return@fromCallable contact
        }
    }

    /**
     * Emits at most one contact, the first PhoneLookup match, then completes. An empty number
     * completes at once without querying.
     */
    override fun findByPhoneNumber(phone: String): Flowable<Contact> {
        return Flowable.create<Contact?>({ emitter ->
            if (haveNoPermission(context)) {
                emitter.onComplete()
                return@create
            }

            if (phone.isEmpty()) {
                emitter.onComplete()
                return@create
            }

            // Uri.encode keeps the number as one path segment, for example "+1 555" becomes
            // "%2B1%20555", so the characters are not read as URI syntax.
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phone)
            )
            val cursor = context.contentResolver.query(uri, null, null, null, null)

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // The lookup row's _ID is the contact id. findById is run synchronously with
                    // blockingGet on this emitter's io thread to load the full contact.
                    val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    emitter.onNext(findById(id).blockingGet())
                }

                cursor.close()
            }
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits every contact whose HAS_PHONE_NUMBER flag matches "1", in display-name order, then
     * completes.
     */
    override fun findAll() = Flowable.create<Contact>({ emitter ->
        if (haveNoPermission(context)) {
            emitter.onComplete()
            return@create
        }

        val cursor = context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI, null,
            ContactsContract.Contacts.HAS_PHONE_NUMBER + " LIKE ?",
            arrayOf("1"),
            ContactsContract.Data.DISPLAY_NAME
        )

        if (cursor != null && cursor.count > 0) {
            // The cursor starts before the first row, so moveToNext also steps onto row 0 and the
            // loop needs no moveToFirst.
            while (cursor.moveToNext()) {
                val contact = parseContact(cursor)

                emitter.onNext(contact)
            }
        }
        cursor?.close()
        emitter.onComplete()
    }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())

    /**
     * Emits one PhoneNumber for each phone data row whose CONTACT_ID equals contactId, in provider
     * order.
     */
    override fun getCallDetails(contactId: String) = Flowable.create<PhoneNumber>({ emitter ->
        if (haveNoPermission(context)) {
            emitter.onComplete()
            return@create
        }

        val cursor: Cursor? = context.contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(contactId),

            null
        )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                val phoneNo = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                )
                // Maps the provider's numeric TYPE to a string resource. Types not listed, such as
                // TYPE_CUSTOM, get an empty label; the LABEL column is not read.
                val customLabel = when (cursor.getInt(
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
                )) {
                    ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> context.getString(R.string.type_home)
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> context.getString(R.string.type_mobile)
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> context.getString(R.string.type_work)
                    ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK -> context.getString(R.string.type_fax_work)
                    ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME -> context.getString(R.string.type_fax_home)
                    ContactsContract.CommonDataKinds.Phone.TYPE_PAGER -> context.getString(R.string.type_pager)
                    ContactsContract.CommonDataKinds.Phone.TYPE_OTHER -> context.getString(R.string.type_other)
                    ContactsContract.CommonDataKinds.Phone.TYPE_CALLBACK -> context.getString(R.string.type_callback)
                    ContactsContract.CommonDataKinds.Phone.TYPE_CAR -> context.getString(R.string.type_car)
                    ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN -> context.getString(R.string.type_company_main)
                    ContactsContract.CommonDataKinds.Phone.TYPE_ISDN -> context.getString(R.string.type_isdn)
                    ContactsContract.CommonDataKinds.Phone.TYPE_MAIN -> context.getString(R.string.type_main)
                    ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX -> context.getString(R.string.type_other_fax)
                    ContactsContract.CommonDataKinds.Phone.TYPE_RADIO -> context.getString(R.string.type_radio)
                    ContactsContract.CommonDataKinds.Phone.TYPE_TELEX -> context.getString(R.string.type_telex)
                    ContactsContract.CommonDataKinds.Phone.TYPE_TTY_TDD -> context.getString(R.string.type_tty_tdd)
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE -> context.getString(R.string.type_work_mobile)
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK_PAGER -> context.getString(R.string.type_work_pager)
                    ContactsContract.CommonDataKinds.Phone.TYPE_ASSISTANT -> context.getString(R.string.type_assistant)
                    ContactsContract.CommonDataKinds.Phone.TYPE_MMS -> context.getString(R.string.type_mms)
                    else -> ""
                }

                val item = PhoneNumber(
                    label = customLabel,
                    number = phoneNo,
                )

                emitter.onNext(item)
            }

            cursor.close()
            emitter.onComplete()
        }

    }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())

    /**
     * Reads the row at the cursor's current position, so callers must move the cursor first. A
     * null name or thumbnail URI becomes "", so Contact never receives null for them. A null
     * projection in the queries guarantees these columns exist.
     */
    private fun parseContact(cursor: Cursor): Contact {
        val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
        val name: String = if (!cursor
                .isNull(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
        ) cursor
            .getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) else ""
        val thumbnail: String = if (!cursor
                .isNull(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI))
        ) cursor
            .getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI)) else ""

        // Entries read from the device's address book are marked as contacts
        return Contact(
            id,
            name,
            thumbnail,
            officialContact = true
        )
    }

    /**
     * The permission is checked on every call rather than stored, so a grant or revoke while the
     * app runs applies to the next query.
     */
    private fun haveNoPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) !=
                PackageManager.PERMISSION_GRANTED

}
