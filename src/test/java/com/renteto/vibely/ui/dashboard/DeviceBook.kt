package com.renteto.vibely.ui.dashboard

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The phone's own address book and call log (Android's contacts and call-log providers, which
 * Robolectric does not hold): their rows in SQLite, queried with the selection, order and
 * limit/offset parameters the app sends.
 */
class DeviceBook : ContentProvider() {
    private val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE contacts(_id INTEGER PRIMARY KEY, display_name TEXT, photo_thumb_uri TEXT, has_phone_number INTEGER DEFAULT 1)")
        execSQL("CREATE TABLE phones(_id INTEGER PRIMARY KEY, contact_id TEXT, data1 TEXT, data2 INTEGER DEFAULT 2)")
        execSQL("CREATE TABLE calls(_id INTEGER PRIMARY KEY, number TEXT, type INTEGER, date INTEGER, duration INTEGER DEFAULT 0)")
    }

    override fun onCreate() = true

    private fun table(uri: Uri) = when {
        uri.authority == CallLog.AUTHORITY -> "calls"
        uri.pathSegments[0] == "data" -> "phones"
        else -> "contacts"
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        if (uri.pathSegments[0] == "phone_lookup") {
            return db.rawQuery("SELECT contact_id AS _id FROM phones WHERE data1 = ?", arrayOf(uri.lastPathSegment))
        }
        val limit = uri.getQueryParameter("limit")?.let { "${uri.getQueryParameter("offset") ?: 0},$it" }
        return db.query(table(uri), projection, selection, args, null, null, sort, limit)
    }

    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = db.update(table(uri), values, selection, args)
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete(table(uri), selection, args)
    override fun getType(uri: Uri): String? = null

    companion object {
        private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

        /** The device's providers come up, empty, as they do at boot. */
        fun install() {
            Robolectric.buildContentProvider(DeviceBook::class.java)
                .create(ProviderInfo().apply { authority = "${ContactsContract.AUTHORITY};${CallLog.AUTHORITY}" })
        }

        /** A contact saved on the phone with one mobile number; returns its id. */
        fun contact(name: String, number: String): String {
            val id = ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI,
                ContentValues().apply { put(ContactsContract.Contacts.DISPLAY_NAME, name) })!!)
            resolver.insert(Phone.CONTENT_URI, ContentValues().apply { put(Phone.CONTACT_ID, id); put(Phone.NUMBER, number) })
            return id.toString()
        }

        /** A call the phone logged. */
        fun call(number: String, type: Int, date: Long, seconds: Long = 0): String =
            ContentUris.parseId(resolver.insert(CallLog.Calls.CONTENT_URI, ContentValues().apply {
                put(CallLog.Calls.NUMBER, number); put(CallLog.Calls.TYPE, type)
                put(CallLog.Calls.DATE, date); put(CallLog.Calls.DURATION, seconds)
            })!!).toString()
    }
}
