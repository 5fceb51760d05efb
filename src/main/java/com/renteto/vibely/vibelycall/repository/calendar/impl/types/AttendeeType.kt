/*
 * Attendee type names, picked by position from the provider's integer type code.
 */
package com.renteto.vibely.vibelycall.repository.calendar.impl.types

enum class AttendeeType {
    NONE, REQUIRED, OPTIONAL, RESOURCE;
}
