/*
 * Reads the device call log through the ContentResolver and also serves as a small key-value store
 * over one private SharedPreferences file. Each query method wraps a call-log query in an RxJava
 * source that runs on the io scheduler and turns every cursor row into a SystemCallInfo through
 * callFromCursor. Before querying, each source checks the READ_CALL_LOG permission and completes
 * empty if it is not granted. Errors are reported to Bugsnag, and most sources then turn them into
 * an empty result. The preference methods each open the same file by PREFS_NAME and write
 * synchronously with commit.
 */
package com.renteto.vibely.vibelycall.calllog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.CallLog
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.callstore.CallPreferences
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.SystemCallInfo
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CallLogReader constructor(
    private val context: Context
) : CallPreferences {

    // Returns true when READ_CALL_LOG has not been granted
    private fun hasCallLogPermission(): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED
    }

    override fun findCall(callId: String): Maybe<SystemCallInfo> {
        return Maybe.create(object : MaybeOnSubscribe<SystemCallInfo> {
            override fun subscribe(emitter: MaybeEmitter<SystemCallInfo>) {
                // Without the permission the Maybe completes empty instead of querying.
                if (hasCallLogPermission()) {
                    emitter.onComplete()
                    return
                }
                val callLogUri = CallLog.Calls.CONTENT_URI
                    .buildUpon()
                    .build()

                // The id is passed as a selection argument rather than joined into the SQL string.
                // A null cursor throws here, and the handlers below report it and turn it into an
                // empty Maybe.
                val queryCursor = context
                    .contentResolver
                    .query(callLogUri, null, "_id = ?", arrayOf(callId), null) ?: throw IllegalArgumentException("Wrong call id!")

                // Only the first matching row is read, because _id identifies a single entry.
                queryCursor.moveToFirst()

                val callInfo = callFromCursor(queryCursor)
                queryCursor.close()
                // onSuccess already ends a Maybe, so the onComplete that follows has no further
                // effect.
                emitter.onSuccess(callInfo)
                emitter.onComplete()
            }
        }).doOnError { Bugsnag.notify(it) }
            .onErrorResumeNext(Maybe.empty())
            .subscribeOn(Schedulers.io())
    }

    override fun getCalls(offset: Int, limit: Int): Flowable<SystemCallInfo> {
        val flowable = Flowable.create(object : FlowableOnSubscribe<SystemCallInfo> {
            override fun subscribe(emitter: FlowableEmitter<SystemCallInfo>) {
                if (hasCallLogPermission()) {
                    emitter.onComplete()
                    return
                }

                // Paging goes through URI query parameters rather than SQL, so offset 20 with
                // limit 10 gives a URI ending in ?offset=20&limit=10.
                val callLogUri = CallLog.Calls.CONTENT_URI
                    .buildUpon()
                    .appendQueryParameter("offset", offset.toString())
                    .build()

                // A limit of 0 adds no limit parameter, so every row from the offset onward is
                // returned.
                val withLimit = if (limit != 0) {
                    callLogUri
                        .buildUpon()
                        .appendQueryParameter("limit", limit.toString())
                        .build()
                } else {
                    callLogUri
                }

                // Rows come newest first. A null cursor emits nothing, and the source simply
                // completes.
                val maybeCursor = context
                    .contentResolver
                    .query(withLimit, null, null, null, "date DESC")
                if (maybeCursor != null) {
                    while (maybeCursor.moveToNext()) {
                        emitter.onNext(callFromCursor(maybeCursor))
                    }
                    maybeCursor.close()
                }

                emitter.onComplete()

                timber.log.Timber.d("Call log loaded on " + Thread.currentThread().name)
            }
        }, BackpressureStrategy.BUFFER).doOnError { Bugsnag.notify(it) }
            .onErrorResumeNext(Flowable.empty())
            .subscribeOn(Schedulers.io())

        return flowable
    }

    override fun getCallsListWithinTime(
        from: Long,
        to: Long,
        offset: Int,
        limit: Int
    ): Flowable<SystemCallInfo> {
        val flowable = Flowable.create(object : FlowableOnSubscribe<SystemCallInfo> {
            override fun subscribe(emitter: FlowableEmitter<SystemCallInfo>) {
                if (hasCallLogPermission()) {
                    emitter.onComplete()
                    return
                }

                val callLogUri = CallLog.Calls.CONTENT_URI
                    .buildUpon()
                    .appendQueryParameter("offset", offset.toString())
                    .build()

                val withLimit = if (limit != 0) {
                    callLogUri
                        .buildUpon()
                        .appendQueryParameter("limit", limit.toString())
                        .build()
                } else {
                    callLogUri
                }

                // The bounds fill the two placeholders in order and are compared against the date
                // column, which holds epoch milliseconds. Both ends are inclusive.
                val dateRange = arrayOf(from.toString(), to.toString())

                val maybeCursor = context
                    .contentResolver
                    .query(
                        withLimit,
                        null,
                        "date >= ? AND date <= ?",
                        dateRange,
                        "date DESC"
                    )


                if (maybeCursor != null) {
                    while (maybeCursor.moveToNext()) {
                        emitter.onNext(callFromCursor(maybeCursor))
                    }
                    maybeCursor.close()
                }

                emitter.onComplete()

                timber.log.Timber.d("Call log loaded on " + Thread.currentThread().name)
            }
        }, BackpressureStrategy.BUFFER).doOnError { Bugsnag.notify(it) }
            .onErrorResumeNext(Flowable.empty())
            .subscribeOn(Schedulers.io())

        return flowable
    }

    override fun getFilteredCalls(offset: Int, limit: Int, phoneNumber: String, start: Long, end: Long): Flowable<SystemCallInfo> {
        val flowable = Flowable.create(object : FlowableOnSubscribe<SystemCallInfo> {
            override fun subscribe(emitter: FlowableEmitter<SystemCallInfo>) {
                if (hasCallLogPermission()) {
                    emitter.onComplete()
                    return
                }

                // Despite its name, this array holds the number and both time bounds, which fill
                // the three placeholders of the query in that order.
                val dateRange = arrayOf(phoneNumber, start.toString(), end.toString())
                val callLogUri = CallLog.Calls.CONTENT_URI
                    .buildUpon()
                    .appendQueryParameter("offset", offset.toString())
                    .build()
                val withLimit = if (limit != 0) {
                    callLogUri
                        .buildUpon()
                        .appendQueryParameter("limit", limit.toString())
                        .build()
                } else {
                    callLogUri
                }
                // Only missed calls to or from exactly this number are matched. The type constant
                // is written directly into the SQL, and the other values are bound.
                val query = "number = ? AND date >= ? AND date <= ? AND type = ${CallLog.Calls.MISSED_TYPE}"
                val maybeCursor = context
                    .contentResolver
                    .query(
                        withLimit,
                        null,
                        query,
                        dateRange,
                        "date DESC"
                    )


                if (maybeCursor != null) {
                    while (maybeCursor.moveToNext()) {
                        emitter.onNext(callFromCursor(maybeCursor))
                    }
                    maybeCursor.close()
                }

                emitter.onComplete()

                timber.log.Timber.d("Call log loaded on " + Thread.currentThread().name)
            }
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .doOnError { Bugsnag.notify(it) }
            .onErrorResumeNext(Flowable.empty())

        return flowable
    }

    override fun getCallsForContact(
        phone: String,
        offset: Int,
        limit: Int
    ): Flowable<SystemCallInfo> {
        val flowable = Flowable.create(object : FlowableOnSubscribe<SystemCallInfo> {
            override fun subscribe(emitter: FlowableEmitter<SystemCallInfo>) {
                if (hasCallLogPermission()) {
                    emitter.onComplete()
                    return
                }

                val callLogUri = CallLog.Calls.CONTENT_URI
                    .buildUpon()
                    .appendQueryParameter("offset", offset.toString())
                    .build()

                val withLimit = if (limit != 0) {
                    callLogUri
                        .buildUpon()
                        .appendQueryParameter("limit", limit.toString())
                        .build()
                } else {
                    callLogUri
                }

                val maybeCursor = context
                    .contentResolver
                    .query(
                        withLimit,
                        null,
                        "number LIKE ?",
                        arrayOf(phone.replace("[^0-9+]".toRegex(), "")),
                        "date DESC"
                    )

                if (maybeCursor != null) {
                    while (maybeCursor.moveToNext()) {
                        emitter.onNext(callFromCursor(maybeCursor))
                    }
                    maybeCursor.close()
                }

                emitter.onComplete()
            }
        }, BackpressureStrategy.BUFFER).doOnError { Bugsnag.notify(it) }
            .subscribeOn(Schedulers.io())

        return flowable
    }


    override fun getAllCalls(): Single<SystemCallInfo> {
        // The timer waits three seconds on RxJava's default computation scheduler. It then blocks
        // that thread until the newest call log entry arrives. If the log is empty or permission
        // is missing, blockingFirst throws and the Single fails.
        return Single.timer(3000, TimeUnit.MILLISECONDS)
            .map(object : Function<Long, SystemCallInfo> {
                override fun apply(t: Long): SystemCallInfo {
                    return getCalls(0, 1).blockingFirst()
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds one SystemCallInfo from the row under the cursor, so the caller must have already
     * moved the cursor onto a valid row.
     */
    private fun callFromCursor(cursor: Cursor): SystemCallInfo {
        val idIndexWithBugFix = cursor.getColumnIndex(CallLog.Calls._ID)
        val numberIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER)
        val typeWitBugFixIndex = cursor.getColumnIndex(CallLog.Calls.TYPE)
        val dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE)
        val durationIndex = cursor.getColumnIndex(CallLog.Calls.DURATION)

        val id = cursor.getString(idIndexWithBugFix)
        val number = cursor.getString(numberIndex)

        // Each value is read as a string and then parsed. An unparsable or null value throws, and
        // the calling source handles that exception.
        val dateString = cursor.getString(dateIndex)
        val date = java.lang.Long.parseLong(dateString)

        val durationString = cursor.getString(durationIndex)
        val duration = java.lang.Long.parseLong(durationString)

        val typeString = cursor.getString(typeWitBugFixIndex)
        val type = Integer.parseInt(typeString)

        val callType = when (type) {
            CallLog.Calls.MISSED_TYPE -> FullCallInfo.CallType.MISSED
            CallLog.Calls.OUTGOING_TYPE -> FullCallInfo.CallType.OUTGOING
            CallLog.Calls.INCOMING_TYPE -> {
                // An incoming entry with zero duration counts as REJECTED, because it was never
                // answered.
                if (duration > 0) {
                    FullCallInfo.CallType.INCOMING
                } else {
                    FullCallInfo.CallType.REJECTED
                }
            }
            CallLog.Calls.REJECTED_TYPE -> FullCallInfo.CallType.REJECTED
            else -> FullCallInfo.CallType.MISSED
        }

        // The call log stores duration in seconds, so 45 becomes 45000 to match the millisecond
        // date.
        return SystemCallInfo(id, callType, date, duration * 1000, number)
    }

    override fun putString(key: String, value: String?) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(key, value)
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit()
    }

    override fun getString(key: String): String? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getString(key, null)
    }

    override fun putBoolean(key: String, value: Boolean) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    override fun putLong(key: String, value: Long) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putLong(key, value)
        editor.commit()
    }

    override fun putFloat(key: String, value: Float?) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // A null float removes the key, which lets getFloat report it as absent.
        if (value != null) editor.putFloat(key, value) else editor.remove(key)
        editor.commit()
    }

    override fun hasKey(key: String): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // This returns the boolean stored under the key, with false when the key is missing, so a
        // key holding false or a non-boolean value is not reported as present.
        return prefs.getBoolean(key, false)
    }

    override fun getLong(key: String): Long {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A missing key reads as 0.
        return prefs.getLong(key, 0L)
    }

    override fun getFloat(key: String): Float? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // contains is checked first so that a missing key gives null rather than the 0 default.
        return if (prefs.contains(key)) prefs.getFloat(key, 0.toFloat()) else null
    }

    companion object {
        /**
         * Every preference method opens this single file, so all keys share one namespace.
         */
        private const val PREFS_NAME = "com.renteto.vibely.currentcall"
    }

}
