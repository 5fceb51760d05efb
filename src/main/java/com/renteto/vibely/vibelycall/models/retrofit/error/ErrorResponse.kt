/*
 * Picks one message for display out of an error payload.
 */
package com.renteto.vibely.vibelycall.models.retrofit.error

internal class ErrorResponse {

    private val errors: List<VibelyError>? = null

    private val defaultMessage: String? = null

    /**
     * Returns the first error's message when it is non-empty, otherwise defaultMessage, or "" if
     * that is null too; for example, an empty errors list yields defaultMessage.
     */
    fun getMessage(): String {
        val error = errors?.getOrNull(0)
        val errorMessage = error?.message
        if (errorMessage != null && errorMessage.isNotEmpty()) {
            return errorMessage
        }
        return defaultMessage.orEmpty()
    }
}
