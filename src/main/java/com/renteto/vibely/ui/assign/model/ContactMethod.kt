/*
 * Enumerates the two contact channels: phone and email.
 */
package com.renteto.vibely.ui.assign.model

enum class ContactMethod {
    PHONE, EMAIL
}
