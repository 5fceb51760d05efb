package com.renteto.vibely.call

import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CallLog

/** The phone's call log, as the system's provider serves it (newest call = highest _id). */
class CallLogProvider : ContentProvider() {
    private val db by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, type INTEGER, date INTEGER, duration INTEGER)")
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("calls", projection, selection, args, null, null, sort,
            uri.getQueryParameter("limit")?.let { "${uri.getQueryParameter("offset") ?: 0},$it" })

    override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, db.insert("calls", null, values).toString())

    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    companion object {
        fun log(number: String, type: Int, seconds: Long) {
            CallGraph.app.contentResolver.insert(CallLog.Calls.CONTENT_URI, ContentValues().apply {
                put(CallLog.Calls.NUMBER, number); put(CallLog.Calls.TYPE, type)
                put(CallLog.Calls.DATE, System.currentTimeMillis()); put(CallLog.Calls.DURATION, seconds)
            })
        }
    }
}
