package com.renteto.vibely.vibelycall.repository2

import com.renteto.vibely.vibelycall.models.screens.PermissionRow

import io.reactivex.Single

/**
 * Builds the permission rows and checks runtime permissions and Do Not Disturb access.
 */
interface PermissionUtils {
    fun isPermissionGranted(permission: String): Single<Boolean>

    /**
     * The rows of the permission screen, in the order they are asked.
     */
    fun getPermissionItems(): List<PermissionRow>

    fun openNotificationPolicySettings()

    fun isNotificationPolicyAccessGranted2(): Boolean
}
