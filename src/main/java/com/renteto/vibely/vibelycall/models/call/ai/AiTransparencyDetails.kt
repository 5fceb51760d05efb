/*
 * Holds a caller name paired with a text content, both required and non-null.
 */
package com.renteto.vibely.vibelycall.models.call.ai

data class AiTransparencyDetails(
    val callerName: String,
    val content: String,
)
