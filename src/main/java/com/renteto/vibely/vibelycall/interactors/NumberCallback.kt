package com.renteto.vibely.vibelycall.interactors

/**
 * Receives a phone number, which may be null.
 */
interface NumberCallback {
    fun onNumber(phoneNumber: String?)
}
