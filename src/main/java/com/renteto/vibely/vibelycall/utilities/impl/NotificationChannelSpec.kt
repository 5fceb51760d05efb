/*
 * Holds a notification channel's name, description and importance, and prints them as labelled
 * fields.
 */
package com.renteto.vibely.vibelycall.utilities.impl

internal data class NotificationChannelSpec(
    val name: String,
    val description: String,
    val importance: Int
) {
    override fun toString(): String =
        "Channel(name=$name, description=$description, importance=$importance)"
}
