package com.renteto.vibely.ui.settings

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The phone's calendar provider (which Robolectric does not hold): its calendars in SQLite. */
class CalendarBook : ContentProvider() {
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE calendars(_id INTEGER PRIMARY KEY, account_name TEXT)")
        // The event instances a synced calendar is read for (none booked).
        execSQL("CREATE TABLE instances(event_id INTEGER, calendar_id INTEGER, title TEXT, eventLocation TEXT, description TEXT, hasAlarm INTEGER, " +
            "begin INTEGER, \"end\" INTEGER, eventTimezone TEXT, allDay INTEGER, availability INTEGER, duration TEXT, visible INTEGER, eventStatus INTEGER)")
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query(if (uri.pathSegments.first() == "instances") "instances" else "calendars", projection, selection, args, null, null, sort)
    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("calendars", null, values))
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null

    companion object {
        /** The provider comes up holding a calendar for each of [accounts]. */
        fun install(vararg accounts: String) {
            Robolectric.buildContentProvider(CalendarBook::class.java).create(ProviderInfo().apply { authority = CalendarContract.AUTHORITY })
            accounts.forEach {
                RuntimeEnvironment.getApplication().contentResolver.insert(CalendarContract.Calendars.CONTENT_URI,
                    ContentValues().apply { put(CalendarContract.Calendars.ACCOUNT_NAME, it) })
            }
        }
    }
}
