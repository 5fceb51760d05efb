/*
 * Declares a step that narrows a list of permission rows.
 */
package com.renteto.vibely.vibelycall.permissions

import com.renteto.vibely.vibelycall.models.screens.PermissionRow

interface PermissionsFilter {
    fun filterPermissions(permissions: List<PermissionRow>): List<PermissionRow>
}
