/*
 * Ties the list diffing of ListDiffCallback to PermissionRow so PermissionAdapter can compare its
 * old and new rows.
 */
package com.renteto.vibely.ui.onboarding.permissions

import com.renteto.vibely.ui.diff.ListDiffCallback
import com.renteto.vibely.vibelycall.models.screens.PermissionRow

class PermissionDiffCallback(
        oldItems: List<PermissionRow>,
        newItems: List<PermissionRow>
) : ListDiffCallback<PermissionRow>(oldItems, newItems)
