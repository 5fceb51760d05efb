/*
 * Keeps only the permission rows that PermissionsSystem reports as not granted, in their input
 * order, and marks the first kept row as highlighted.
 */
package com.renteto.vibely.vibelycall.permissions.impl

import com.renteto.vibely.vibelycall.models.screens.PermissionRow
import com.renteto.vibely.vibelycall.permissions.PermissionsFilter
import com.renteto.vibely.vibelycall.permissions.PermissionsSystem

class PermissionsFilterImpl(
    private val permissionsSystem: PermissionsSystem
): PermissionsFilter {

    override fun filterPermissions(permissions: List<PermissionRow>): List<PermissionRow> {
        val sortedPermissions = arrayListOf<PermissionRow>()
        permissions.forEach { permission ->
            if (!permissionsSystem.isGranted(permission)) {
                // The first permission still missing is highlighted
                if (sortedPermissions.isEmpty()) {
                    // This changes the caller's own row object, and rows kept after the first keep
                    // whatever flag value they already had.
                    permission.apply {
                        isCurrentlyHighlighted = true
                    }
                    sortedPermissions.add(permission)
                } else {
                    sortedPermissions.add(permission)
                }
            }
        }
        // Example: rows A granted, B missing and C missing give [B, C] with B highlighted; an
        // empty or fully granted input gives an empty list.
        return sortedPermissions
    }

}
