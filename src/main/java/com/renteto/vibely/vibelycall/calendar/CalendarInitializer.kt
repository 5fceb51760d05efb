package com.renteto.vibely.vibelycall.calendar

/**
 * Contract for Calendar Initializer
 */
interface CalendarInitializer {}
