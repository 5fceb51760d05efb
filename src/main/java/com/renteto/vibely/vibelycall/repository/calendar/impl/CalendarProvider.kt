/*
 * Reads the device calendar through the Android calendar content provider and returns it as RxJava
 * Flowables of account names and of events with their attendees. Each public load builds a cold
 * Flowable whose body runs on the io scheduler when subscribed. That body first checks
 * READ_CALENDAR and completes empty if the permission is missing. Event loading goes through
 * queryEvents, which runs two more queries for each occurrence in a time window: one for its
 * attendees and one that finds its calendar's account name for filtering. Integer codes from the
 * provider become lowercase enum names, chosen by ordinal.
 */
package com.renteto.vibely.vibelycall.repository.calendar.impl

import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.provider.CalendarContract.Attendees
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Instances
import androidx.core.content.ContextCompat
import com.renteto.vibely.vibelycall.repository.FeatureRepository
import com.renteto.vibely.vibelycall.repository.FeatureRepository.SystemCalendarAccount as CalendarAccount
import com.renteto.vibely.vibelycall.models.summary.Attendee
import com.renteto.vibely.vibelycall.models.summary.CalendarEvent
import com.renteto.vibely.vibelycall.repository.calendar.impl.types.Availability
import com.renteto.vibely.vibelycall.repository.calendar.impl.types.AttendeeRole
import com.renteto.vibely.vibelycall.repository.calendar.impl.types.AttendeeType
import com.renteto.vibely.vibelycall.repository.calendar.impl.types.ResponseStatus
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

/**
 * Holds only the Context, whose content resolver backs every query; nothing is cached, so each
 * subscription queries the provider again.
 */
class CalendarProvider(private val context: Context) : FeatureRepository {

    /**
     * Emits one account name per Calendars row, so an account that owns several calendars is
     * emitted once per calendar, with no de-duplication.
     */
    override fun loadCalendarAccounts(): Flowable<CalendarAccount> {
        // Flowable.create runs this lambda again for every subscriber; BUFFER keeps every emitted
        // name if the consumer falls behind.
        return Flowable.create<CalendarAccount>({ emitter ->
            if (hasCalendarPermission()) {
                // hasCalendarPermission is true when the permission is missing, so this branch
                // ends the stream with no items and no error.
                emitter.onComplete()
                return@create
            }
            // Null projection, selection and sort order fetch every column of every calendar row,
            // in provider order.
            val cursorCalendar = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                null,
                null,
                null,
                null
            )
            if (cursorCalendar != null) {
                while (cursorCalendar.moveToNext()) {
                    emitter.onNext(
                        CalendarAccount(
                            cursorCalendar.getString(
                                cursorCalendar.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME)
                            )
                        )
                    )
                }
                cursorCalendar.close()
            }
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
    }

    /**
     * The window runs from now to one week ahead in epoch milliseconds; called at time t, it asks
     * for instances between t and t + 604,800,000.
     */
    override fun findContactsByGroup(accountName: String): Flowable<CalendarEvent> {
        val boundStartTime = DateTime().millis
        val boundEndTime = DateTime().plusWeeks(1).millis
        return queryEvents(accountName, boundStartTime, boundEndTime)
    }

    /**
     * The window runs from four weeks ago up to now, so it covers past occurrences; at time t it
     * spans t − 2,419,200,000 to t.
     */
    override fun findContacts(accountName: String): Flowable<CalendarEvent> {
        val boundStartTime = DateTime().minusWeeks(4).millis
        val boundEndTime = DateTime().millis
        return queryEvents(accountName, boundStartTime, boundEndTime)
    }

    /**
     * Finds the account that owns the calendar with this _ID. With no matching row or a null
     * cursor it returns the empty string, and if several rows matched, the last one wins.
     * queryEvents compares the result with the requested account.
     */
    private fun getAccountName(id: String): String {
        var accountName = ""
        val projection = arrayOf(Calendars.ACCOUNT_NAME)
        val selectionSingle = "(${Calendars._ID} = ?)"
        val selectionArgs = arrayOf(id)
        val cursor = context.contentResolver.query(
            Calendars.CONTENT_URI, projection, selectionSingle, selectionArgs, null
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                accountName = cursor.getString(0)
            }
            cursor.close()
        }
        return accountName
    }

    /**
     * Limits the attendee query to a single event and passes the id as a bound argument instead of
     * splicing it into the SQL; no sort order is given.
     */
    private fun getAttendees(eventId: String): List<Attendee> {
        val selection = "(${Attendees.EVENT_ID} = ?)"
        val selectionArguments = arrayOf(eventId)
        val contentResolver = context.contentResolver
        return queryAttendees(selection, selectionArguments, null, contentResolver)
    }

    /**
     * Maps a provider code to an enum constant by declaration position, so the enum order must
     * match the codes; for example, 3 gives RESOURCE.
     */
    private fun toAttendeeType(attendee: Int): AttendeeType {
        return AttendeeType.values()[attendee]
    }

    /**
     * Same ordinal mapping; for example, relationship 2 gives ORGANIZER.
     */
    private fun toAttendeeRole(role: Int): AttendeeRole {
        return AttendeeRole.values()[role]
    }

    /**
     * Same ordinal mapping; for example, status 4 gives TENTATIVE.
     */
    private fun toResponseStatus(status: Int): ResponseStatus {
        return ResponseStatus.values()[status]
    }

    /**
     * Same ordinal mapping; for example, 1 gives FREE.
     */
    private fun toAvailability(availability: Int): Availability {
        return Availability.values()[availability]
    }

    // True when READ_CALENDAR has not been granted.
    private fun hasCalendarPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CALENDAR
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Emits one CalendarEvent for each occurrence in the window [boundStartTime, boundEndTime]
     * whose calendar belongs to accountName, then completes.
     */
    private fun queryEvents(
        accountName: String,
        boundStartTime: Long,
        boundEndTime: Long
    ): Flowable<CalendarEvent> {
        return Flowable.create<CalendarEvent>({ emitter ->
            if (hasCalendarPermission()) {
                emitter.onComplete()
                return@create
            }
            // The Instances URI expects the window's begin and end millis appended as two path
            // segments, in that order; the provider expands recurring events into separate
            // occurrences inside it.
            val builder = Instances.CONTENT_URI.buildUpon()
            ContentUris.appendId(builder, boundStartTime)
            ContentUris.appendId(builder, boundEndTime)
            val projection = arrayOf(
                Instances.EVENT_ID,
                Instances.CALENDAR_ID,
                Instances.TITLE,
                Instances.EVENT_LOCATION,
                Instances.DESCRIPTION,
                Instances.HAS_ALARM,
                Instances.BEGIN,
                Instances.END,
                Instances.EVENT_TIMEZONE,
                Instances.ALL_DAY,
                Instances.AVAILABILITY,
                Instances.DURATION
            )
            // Visible calendars only, cancelled events excluded
            val selection = "(${Instances.VISIBLE} = 1) AND (${Instances.STATUS} IS NOT 2)"
            // No selection arguments are needed because the filter uses only constants; the
            // account filter is applied later in code.
            val cursor =
                context.contentResolver.query(builder.build(), projection, selection, null, null)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The event id is read as an Int and later turned into a String for the
                    // attendee and calendar lookups.
                    val eventId = cursor.getInt(cursor.getColumnIndex(Instances.EVENT_ID))
                    val calendarId = cursor.getInt(cursor.getColumnIndex(Instances.CALENDAR_ID))
                    // Null text columns become empty strings, so CalendarEvent gets a non-null
                    // title, location and description.
                    val title =
                        if (!cursor.isNull(cursor.getColumnIndex(Instances.TITLE))) cursor.getString(
                            cursor.getColumnIndex(Instances.TITLE)
                        ) else ""
                    val location =
                        if (!cursor.isNull(cursor.getColumnIndex(Instances.EVENT_LOCATION))) cursor.getString(
                            cursor.getColumnIndex(Instances.EVENT_LOCATION)
                        ) else ""
                    val description =
                        if (!cursor.isNull(cursor.getColumnIndex(Instances.DESCRIPTION))) cursor.getString(
                            cursor.getColumnIndex(Instances.DESCRIPTION)
                        ) else ""
                    // HAS_ALARM and ALL_DAY are stored as integers, and only 1 counts as true.
                    val alarm = cursor.getInt(cursor.getColumnIndex(Instances.HAS_ALARM)) == 1
                    val begin = cursor.getLong(cursor.getColumnIndex(Instances.BEGIN))
                    val end = cursor.getLong(cursor.getColumnIndex(Instances.END))
                    val timezone =
                        cursor.getString(cursor.getColumnIndex(Instances.EVENT_TIMEZONE))
                    val allDay = cursor.getInt(cursor.getColumnIndex(Instances.ALL_DAY)) == 1
                    val availability =
                        cursor.getInt(cursor.getColumnIndex(Instances.AVAILABILITY))
                    // Both lookups run for every row, including rows the account check later
                    // drops, so each occurrence costs two extra queries.
                    val attendee = getAttendees(eventId.toString())
                    // For example, AVAILABILITY 0 becomes "busy" and 2 becomes "tentative".
                    val avail = toAvailability(availability).name.lowercase()
                    val calendarAccountName = getAccountName(calendarId.toString())
                    // Only occurrences from calendars owned by the requested account are emitted;
                    // all other rows are skipped silently.
                    if (calendarAccountName == accountName) {
                        emitter.onNext(
                            CalendarEvent(
                                title,
                                calendarAccountName,
                                location,
                                description,
                                alarm,
                                begin,
                                end,
                                attendee,
                                allDay,
                                timezone,
                                avail
                            )
                        )
                    }
                }
                cursor.close()
            }
            // Completes after the last row, and also when the query returned no cursor, so
            // subscribers see the stream end in both cases.
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Collects each matching attendee row into a new list, which is empty when the cursor is null
     * or no rows match.
     */
    private fun queryAttendees(
        selection: String?,
        selectionArguments: Array<String>?,
        defaultSortOrder: String?,
        contentResolver: ContentResolver
    ): List<Attendee> {
        val projection = arrayOf(
            Attendees.ATTENDEE_NAME,
            Attendees.ATTENDEE_EMAIL,
            Attendees.ATTENDEE_TYPE,
            Attendees.ATTENDEE_RELATIONSHIP,
            Attendees.ATTENDEE_STATUS
        )
        val cursor = contentResolver.query(
            Attendees.CONTENT_URI,
            projection,
            selection,
            selectionArguments,
            defaultSortOrder
        )
        val attendees = arrayListOf<Attendee>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val name =
                    if (!cursor.isNull(cursor.getColumnIndex(Attendees.ATTENDEE_NAME))) cursor.getString(
                        cursor.getColumnIndex(Attendees.ATTENDEE_NAME)
                    ) else ""
                val email =
                    if (!cursor.isNull(cursor.getColumnIndex(Attendees.ATTENDEE_EMAIL))) cursor.getString(
                        cursor.getColumnIndex(Attendees.ATTENDEE_EMAIL)
                    ) else ""
                // A null code falls back to 0, which maps to NONE for type, role and status.
                val type =
                    if (!cursor.isNull(cursor.getColumnIndex(Attendees.ATTENDEE_TYPE))) cursor.getInt(
                        cursor.getColumnIndex(Attendees.ATTENDEE_TYPE)
                    ) else 0
                val relationship =
                    if (!cursor.isNull(cursor.getColumnIndex(Attendees.ATTENDEE_RELATIONSHIP))) cursor.getInt(
                        cursor.getColumnIndex(Attendees.ATTENDEE_RELATIONSHIP)
                    ) else 0
                val status =
                    if (!cursor.isNull(cursor.getColumnIndex(Attendees.ATTENDEE_STATUS))) cursor.getInt(
                        cursor.getColumnIndex(Attendees.ATTENDEE_STATUS)
                    ) else 0
                // The relationship column is mapped to AttendeeRole and every enum name is
                // lowercased; for example, type 1, relationship 2 and status 1 give "required",
                // "organizer" and "accepted".
                attendees.add(
                    Attendee(
                        name,
                        email,
                        toAttendeeType(type).name.lowercase(),
                        toAttendeeRole(relationship).name.lowercase(),
                        toResponseStatus(status).name.lowercase()
                    )
                )
            }
            cursor.close()
        }
        return attendees
    }
}
