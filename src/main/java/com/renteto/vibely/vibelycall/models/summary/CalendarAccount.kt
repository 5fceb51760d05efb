/*
 * Same two fields as CalendarAccountRealm, held as an immutable value.
 */
package com.renteto.vibely.vibelycall.models.summary

data class CalendarAccount(val name: String, val isSync: Boolean)
