/*
 * Mutable profile fields for a Google user; every field may be null.
 */
package com.renteto.vibely.vibelycall.models.auth

data class GoogleUser(
  var id: String?,
  var email: String?,
  var familyName: String?,
  var givenName: String?,
  var name: String?,
  var photo: String?
)
