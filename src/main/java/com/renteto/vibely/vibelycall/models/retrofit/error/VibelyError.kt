/*
 * A single error entry; only message can be read from outside.
 */
package com.renteto.vibely.vibelycall.models.retrofit.error

data class VibelyError(
    val message: String? = null,
    private val param: String? = null,
    private val value: String? = null
)
