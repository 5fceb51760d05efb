/*
 * Classifies contact id strings: an id containing "@" counts as an email id, and one containing
 * "-" counts as a phone number taken from call history.
 */
package com.renteto.vibely.vibelycall.repository.contacts.impl

fun String.isEmailId(): Boolean {
    return this.containsAt()
}

fun String.isPhoneNumberId(): Boolean {
    return this.containsDash()
}

private fun String.containsDash() = this.contains(CONTACT_FROM_HISTORY)
private fun String.containsAt() = this.contains(AT_SIGN)

val CONTACT_FROM_HISTORY = "-"
private val AT_SIGN = "@"
