/*
 * Attendee response names, chosen by ordinal from the provider's status code.
 */
package com.renteto.vibely.vibelycall.repository.calendar.impl.types

enum class ResponseStatus {
    NONE, ACCEPTED, DECLINED, INVITED, TENTATIVE;
}
