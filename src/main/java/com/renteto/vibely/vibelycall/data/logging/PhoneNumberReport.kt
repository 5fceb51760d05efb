/*
 * Holds one phone entry, serialized under the keys t and p.
 */
package com.renteto.vibely.vibelycall.data.logging

import com.google.gson.annotations.SerializedName

data class PhoneNumberReport(
    @SerializedName("t")
    val type: String,
    @SerializedName("p")
    val phone: String
)
