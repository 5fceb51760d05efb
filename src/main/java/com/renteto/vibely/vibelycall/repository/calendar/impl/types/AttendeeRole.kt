/*
 * Attendee relationship names, picked by ordinal from the provider's relationship code.
 */
package com.renteto.vibely.vibelycall.repository.calendar.impl.types

enum class AttendeeRole {
    NONE, ATTENDEE, ORGANIZER, PERFORMER, SPEAKER;
}
