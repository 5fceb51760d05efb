package com.renteto.vibely.vibelycall.repository2

import com.renteto.vibely.vibelycall.models.screens.PermissionRow

import io.reactivex.Single

/**
 * Implementations choose where login state and plan rows come from.
 */
interface PermissionUtils {
    fun checkAvailability(permission: String): Single<Boolean>

    /**
     * The list type is mutable, so callers may add or remove rows.
     */
    fun getPlans(): MutableList<PermissionRow>

    fun logout()

    fun isLoggedIn(): Boolean
}
