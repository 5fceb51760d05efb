package com.renteto.vibely.vibelycall.interactors

/**
 * Receives a phone number.
 */
interface NumberCallback {
    fun onNumber(phoneNumber: String)
}
