/*
 * Produces permission rows by fetching every permission item from PermissionUtils and passing that
 * list through PermissionsFilter.filterPermissions. Each call repeats both steps, and nothing is
 * cached between calls.
 */
package com.renteto.vibely.vibelycall.domain.app.impl

import com.renteto.vibely.vibelycall.domain.app2.PermissionsProvider
import com.renteto.vibely.vibelycall.repository2.PermissionUtils
import com.renteto.vibely.vibelycall.models.screens.PermissionRow
import com.renteto.vibely.vibelycall.permissions.PermissionsFilter

class PermissionsProviderImpl(
    private val permissionUtils: PermissionUtils,
    private val permissionsRepository: PermissionsFilter
) : PermissionsProvider {

    override fun getPermissions(): List<PermissionRow> = permissionsRepository
        .filterPermissions(permissionUtils.getPermissionItems())

}
