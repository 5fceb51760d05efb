/*
 * Declares the check of whether one permission row is granted.
 */
package com.renteto.vibely.vibelycall.permissions

import com.renteto.vibely.vibelycall.models.screens.PermissionRow

interface PermissionsSystem {
    fun isGranted(permission: PermissionRow): Boolean
}
