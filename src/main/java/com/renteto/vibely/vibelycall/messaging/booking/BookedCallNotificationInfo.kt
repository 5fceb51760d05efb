/*
 * Holds the caller name and the start and end strings of a booked timeslot.
 */
package com.renteto.vibely.vibelycall.messaging.booking

data class BookedCallNotificationInfo(val caller: String, val start: String, val end: String)
