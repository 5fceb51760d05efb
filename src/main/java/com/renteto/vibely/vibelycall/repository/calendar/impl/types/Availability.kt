/*
 * Event availability names, chosen by ordinal from the provider's availability code.
 */
package com.renteto.vibely.vibelycall.repository.calendar.impl.types

enum class Availability {
    BUSY, FREE, TENTATIVE;
}
