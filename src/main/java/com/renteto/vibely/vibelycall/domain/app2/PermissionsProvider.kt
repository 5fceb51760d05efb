/*
 * Contract that returns the list of permission rows on demand.
 */
package com.renteto.vibely.vibelycall.domain.app2

import com.renteto.vibely.vibelycall.models.screens.PermissionRow

interface PermissionsProvider {

    fun getPermissions(): List<PermissionRow>

}
