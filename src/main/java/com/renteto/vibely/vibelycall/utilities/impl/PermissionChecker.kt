/*
 * Implements PermissionUtils on an Android Context. It checks runtime permissions and Do Not
 * Disturb policy access, opens the system policy-access screen, and builds the permission rows
 * shown to the user. Each row pairs Android permission names, or a PermissionType key for a
 * special grant, with a title and a description taken from resources. The rows differ by device
 * model only in which row asks for READ_CALL_LOG.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.renteto.vibely.R
import com.renteto.vibely.vibelycall.repository2.PermissionUtils
import com.renteto.vibely.vibelycall.models.screens.PermissionRow
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PermissionChecker(private val context: Context): PermissionUtils {

    /**
     * These keys share row lists with Manifest permission names but are not Android runtime
     * permissions.
     */
    enum class PermissionType(val key: String) {
        DRAW_OVER_OTHER_APPS("vibely.permissionModel.DRAW_OVER_OTHER_APPS"),
        SHOW_DO_NOT_DISTURB_SETTINGS("vibely.permissionModel.SHOW_DO_NOT_DISTURB_SETTINGS")
    }

    override fun openNotificationPolicySettings() {
      val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
      // NEW_TASK is needed because the context may not be an Activity, and starting an activity
      // from a non-Activity context without this flag throws.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      context.startActivity(intent)
    }

    override fun isNotificationPolicyAccessGranted2(): Boolean {
        // Reports whether the user has granted this app Do Not Disturb access in system settings.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val isGranted = notificationManager.isNotificationPolicyAccessGranted
        return isGranted
    }

    override fun isPermissionGranted(permission: String) = 
        Single.fromCallable {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }.subscribeOn(Schedulers.io())

    override fun getPermissionItems(): List<PermissionRow> {
        val items = ArrayList<PermissionRow>()
        // On these models the call log permission is requested together with contacts
        val isOneplus = listOf("ONEPLUS A6013", "ONEPLUS A6003", "ONEPLUS A5010", "ONEPLUS A5000", "ONE A2003", "ONE E1003", "Pixel").contains(Build.MODEL)
        val resources = context.resources
        if(isOneplus){

            // Row ids are hash codes of fixed strings, so each id is the same in both branches and
            // across runs.
            items.add(PermissionRow("id_00".hashCode(),
                    listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG),
                    resources.getString(R.string.phoneReadCallLogPermissionTitle),
                    resources.getString(R.string.phoneContactsPermission)
            ))

            items.add(PermissionRow("id_01".hashCode(),
                    listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE),
                    resources.getString(R.string.phoneStatePermissionTitle),
                    resources.getString(R.string.phoneStatePermission)
            ))

            // Rows 02 and 03 are the same in both branches. Only the placement of READ_CALL_LOG in
            // row 00 or row 01 differs.
            items.add(PermissionRow("id_02".hashCode(),
                    listOf(PermissionType.DRAW_OVER_OTHER_APPS.key),
                    resources.getString(R.string.drawOverUIPermissionTitle),
                    resources.getString(R.string.drawOverUIPermission)
            ))

            items.add(PermissionRow("id_03".hashCode(),
                    listOf(PermissionType.SHOW_DO_NOT_DISTURB_SETTINGS.key),
                    resources.getString(R.string.dndPermissionTitle),
                    resources.getString(R.string.dndPermission)
            ))
            
            
        } else {

            items.add(PermissionRow("id_00".hashCode(),
                    listOf(Manifest.permission.READ_CONTACTS),
                    resources.getString(R.string.phoneReadCallLogPermissionTitle),
                    resources.getString(R.string.phoneContactsPermission)
            ))

            // Here READ_CALL_LOG is grouped with phone state and calling, so row 01 holds three
            // permissions instead of two.
            items.add(PermissionRow("id_01".hashCode(),
                    listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG),
                    resources.getString(R.string.phoneStatePermissionTitle),
                    resources.getString(R.string.phoneStatePermission)
            ))

            items.add(PermissionRow("id_02".hashCode(),
                    listOf(PermissionType.DRAW_OVER_OTHER_APPS.key),
                    resources.getString(R.string.drawOverUIPermissionTitle),
                    resources.getString(R.string.drawOverUIPermission)
            ))

            items.add(PermissionRow("id_03".hashCode(),
                    listOf(PermissionType.SHOW_DO_NOT_DISTURB_SETTINGS.key),
                    resources.getString(R.string.dndPermissionTitle),
                    resources.getString(R.string.dndPermission)
            ))

        }
        // The list always has four rows in order 00 to 03 and is built anew on each call.
        return items
    }
}
