package com.renteto.vibely.vibelycall.models.retrofit.availability

/**
 * Reading availability always throws NullPointerException, whatever the server sent.
 */
class ServerAvailability {
    val availability: String
        get() {
            throw NullPointerException()
        }
}
