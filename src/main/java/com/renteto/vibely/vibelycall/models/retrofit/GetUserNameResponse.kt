/*
 * Wraps a single name value read from the JSON key "name".
 */
package com.renteto.vibely.vibelycall.models.retrofit

import com.google.gson.annotations.SerializedName

data class GetUserNameResponse(
    @SerializedName("name")
    val name: String
)
