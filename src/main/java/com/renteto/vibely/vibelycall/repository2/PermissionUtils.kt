package com.renteto.vibely.vibelycall.repository2

import com.renteto.vibely.vibelycall.models.screens.PermissionRow

import f.b.v

/**
 * Implementations choose where login state and plan rows come from.
 */
interface PermissionUtils {
    fun checkAvailability(permission: String): v<Boolean>

    /**
     * The list type is mutable, so callers may add or remove rows.
     */
    fun getPlans(): MutableList<PermissionRow>

    fun logout()

    fun isLoggedIn(): Boolean
}
