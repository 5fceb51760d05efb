/*
 * Carries one permission row as its only value.
 */
package com.renteto.vibely.ui.events.plan

import com.renteto.vibely.vibelycall.models.screens.PermissionRow

data class PermissionEvent(val permissionModel: PermissionRow)
