/*
 * Holds one contact's name and phone entries, serialized under the short keys n and p.
 */
package com.renteto.vibely.vibelycall.data.logging

import com.google.gson.annotations.SerializedName

data class ContactReport(
    // name
    @SerializedName("n")
    val name: String,
    // phones
    @SerializedName("p")
    val phoneNumbers: List<PhoneNumberReport>
)
