/*
 * Pairs a number string with its label; neither is parsed or checked here.
 */
package com.renteto.vibely.vibelycall.models.contact

data class PhoneNumber(
    val label: String,
    val number: String
)
