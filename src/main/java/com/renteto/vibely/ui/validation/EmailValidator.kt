package com.renteto.vibely.ui.validation

import android.util.Patterns

/**
 * Tells whether a text is a well-formed e-mail address.
 */
object EmailValidator {

    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isValidEmail(email: String): Boolean = isValid(email)
}
