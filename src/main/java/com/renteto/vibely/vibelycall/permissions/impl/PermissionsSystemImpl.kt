/*
 * Decides whether every permission string in a PermissionRow is granted. Two special keys go to
 * their own checks, and every other string goes to Android's runtime permission check.
 */
package com.renteto.vibely.vibelycall.permissions.impl

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.renteto.vibely.vibelycall.repository2.PermissionUtils
import com.renteto.vibely.vibelycall.models.screens.PermissionRow
import com.renteto.vibely.vibelycall.permissions.PermissionsSystem
import com.renteto.vibely.vibelycall.utilities.impl.PermissionChecker

class PermissionsSystemImpl(
    private val context: Context,
    private val permissionUtils: PermissionUtils
): PermissionsSystem {

    override fun isGranted(permission: PermissionRow): Boolean {
        var isAllGranted = true
        permission.permissions.forEach { permissionType ->
            when (permissionType) {
                PermissionChecker.PermissionType.SHOW_DO_NOT_DISTURB_SETTINGS.key -> {
                    // Do-not-disturb access is read through PermissionUtils' notification policy
                    // check, not as a runtime permission.
                    if (!permissionUtils.isNotificationPolicyAccessGranted2())
                        isAllGranted = false
                }
                PermissionChecker.PermissionType.DRAW_OVER_OTHER_APPS.key -> {
                    // Settings.canDrawOverlays exists only from API 23 on.
                    if (!Settings.canDrawOverlays(context))
                        isAllGranted = false
                }
                else -> {
                    if (ContextCompat.checkSelfPermission(context, permissionType) != PackageManager.PERMISSION_GRANTED)
                        // A denied runtime permission returns false at once and skips later
                        // entries, while the special keys only clear the flag and keep looping;
                        // either way the result is false.
                        return false
                }
            }
        }
        // An empty permissions list leaves the flag true, so such a row counts as granted.
        return isAllGranted
    }

}
