package com.renteto.vibely.vibelycall.data.logging

import com.google.gson.annotations.SerializedName

// used for reporting a list of contacts to the API
data class ContactListReport(
        @SerializedName("c")
        val contacts: List<ContactReport>
)
