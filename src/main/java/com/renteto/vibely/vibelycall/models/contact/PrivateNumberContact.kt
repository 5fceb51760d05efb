/*
 * Shared Contact named Private number, with every field after name left at its default.
 */
package com.renteto.vibely.vibelycall.models.contact

val privateNumberContact = Contact("", "Private number")
