/*
 * Immutable holder of an enabled flag, an email, and a nullable code defaulting to empty.
 */
package com.renteto.vibely.ui.events

class EmailCodeEvent(
    val enabled: Boolean,
    val email: String,
    val code: String? = "",
)
