/*
 * Plain holder of six values with no defaults; only title is nullable.
 */
package com.renteto.vibely.ui.events

class SignUpEvent(
    val remember: Boolean,
    val email: String,
    val password: String,
    val verified: Boolean,
    val newUser: Boolean,
    val title: String?,
)
