/*
 * Call log fields only, without contact, actions or report data.
 */
package com.renteto.vibely.vibelycall.models.call

data class SystemCallInfo(
        val id: String,
        val type: FullCallInfo.CallType,
        val timestamp: Long,
        val duration: Long,
        val phoneNumber: String)
