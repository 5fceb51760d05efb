package com.renteto.vibely.vibelycall.services.impl

/**
 * What the incoming-call overlay shows about the caller.
 */
enum class CallerIdState {
    IDENTIFYING,
    EMPTY_PHONE_NUMBER,
    URGENT,
    URGENT_CALL_THROUGH,
    PRIORITY,
    SHOW_SPAM,
    SHOW_POTENTIAL_SPAM,
    SHOW_LIKELY_SPAM,
    UNKNOWN_NUMBER,
    UNIDENTIFIED_NUMBER,
    OFFICIAL_CONTACT,
    CALENDAR_EVENT,
    SCHEDULE
}
