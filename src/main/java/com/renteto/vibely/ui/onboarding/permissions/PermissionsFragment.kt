/*
 * Walks the user through granting a row of permissions supplied by PermissionsViewModel, then
 * routes them on by subscription plan. The view model emits permission events; each is handled as
 * a Do Not Disturb access screen, an overlay permission screen, or a runtime permission request,
 * optionally preceded by a rationale dialog. Results come back through onActivityResult (request
 * code 1), onRequestPermissionsResult (request code 2) or onResume (the DND flag), and each
 * success calls onNextPermission on the bound view model to advance. Plan events lead either to
 * the dashboard activity or to the choose-plan destination.
 */
package com.renteto.vibely.ui.onboarding.permissions

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.bugsnag.android.Bugsnag
import com.google.android.material.textview.MaterialTextView
import com.renteto.vibely.R
import com.renteto.vibely.ViewIds
import com.renteto.vibely.databinding.PermissionsFragBinding
import com.renteto.vibely.ui.BaseFragmentPreventBackPress
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.ui.events.plan.PermissionEvent
import com.renteto.vibely.ui.events.plan.PlanEvent
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import com.renteto.vibely.ui.statusbar.UiHelper
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.domain.usecase.LoginStatusProvider
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent
import com.renteto.vibely.vibelycall.models.screens.PermissionRow
import com.renteto.vibely.vibelycall.utilities.impl.PermissionChecker.PermissionType

import io.reactivex.disposables.CompositeDisposable

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PermissionsFragment : BaseFragmentPreventBackPress(),
    PermissionsContract {
    /**
     * Resolved from Koin on first use rather than at construction.
     */
    private val analytics: AnalyticsTracker by lazy { getKoin().get<AnalyticsTracker>() }
    private val disposables = CompositeDisposable()

    private lateinit var viewFragBinding: PermissionsFragBinding

    /**
     * Finishes the host activity after starting the dashboard, so back navigation does not return
     * to onboarding.
     */
    override fun navigateToDashboard() {
        startActivity(Intent(context, DashboardActivity::class.java))
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        activity?.finish()
    }

    override fun navigateToChoosePlan() {
        findNavController().navigate(R.id.action_global_choose_plan)
    }

    /**
     * Request code 1 is the one used when launching the overlay settings screen in
     * handlePermissionRequest.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from the overlay permission settings screen
        if (requestCode == 1) {
            // The overlay check runs 500 ms later on a Handler bound to the current thread's
            // looper, not immediately; the context!! throws if the fragment is detached by then.
            android.os.Handler().postDelayed({
                if (Settings.canDrawOverlays(context!!)) {
                    val model = viewFragBinding.vm
                    model?.onNextPermission()
                }else{
                    context?.let {
                        showToast(it.resources.getString(R.string.showDrawOverAppsError))
                    }
                }
            },500)
        }
    }

    /**
     * The view model must be set on the binding before observeViewModel, because observeViewModel
     * reads it from the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.let {
            UiHelper.animateStatusBarToBackground(it, context)
        }
        viewFragBinding = PermissionsFragBinding.inflate(inflater, container, false).apply {
            vm = getViewModel()
            lifecycleOwner = viewLifecycleOwner
            observeViewModel(vm)
        }
        return viewFragBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the composite when the fragment itself is destroyed, not when its view is.
        disposables.dispose()
    }

    /**
     * Set just before opening the DND access settings; onResume reads it when the user comes back.
     */
    private var awaitingDndSettings = false

    /**
     * Request code 2 covers every runtime permission request here, including the follow-up
     * ANSWER_PHONE_CALLS request, so its result also returns through this method.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 2) {
            // Only the first result is checked; an empty array, as delivered when a request is
            // interrupted, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant that includes CALL_PHONE also starts the ANSWER_PHONE_CALLS request on
                // Android O or later, while still advancing to the next permission.
                if (permissions.contains("android.permission.CALL_PHONE")) {
                    requestCallPhonePermission()
                }
                val model = viewFragBinding.vm
                model?.onNextPermission()
            } else {
                context?.let {
                    showToast(it.resources.getString(R.string.permissionRequired))
                }
            }
        }
    }

    private fun requestCallPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestPermissions(
                arrayOf("android.permission.ANSWER_PHONE_CALLS"),
                2
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag stays true when access is still missing, so the error toast repeats on every
        // resume until access is granted.
        if(awaitingDndSettings){
            // The cast throws if context is null, because a null from the safe call cannot be cast
            // to NotificationManager.
            val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.isNotificationPolicyAccessGranted) {
                val model = viewFragBinding.vm
                model?.onNextPermission()
                awaitingDndSettings = false
            }else{
                context?.let {
                    showToast(it.resources.getString(R.string.dndPermissionError))
                }
            }
        }
    }

    private fun observeViewModel(model: PermissionsViewModel?) {
        model?.apply {
            // Both observers use the fragment as lifecycle owner, and each acts only when
            // getContentIfNotHandled returns content.
            permissionEvents.observe(this@PermissionsFragment, Observer { event ->
                event.getContentIfNotHandled()?.apply {
                    handlePermissionRequest(permissionModel)
                }
            })

            planEvents.observe(this@PermissionsFragment, Observer { event ->
                event.getContentIfNotHandled()?.apply {
                    selectPlan(plan)
                }
            })
        }
    }

    /**
     * Dispatches on the row's first permission key: the DND and overlay keys open system settings
     * screens, and any other key becomes a runtime permission request.
     */
    private fun handlePermissionRequest(permissionRow: PermissionRow) {
        context?.let<Context, Unit> { context: Context ->
            var shouldShowRational = false
            // Each pass overwrites the flag, so the value kept is the one for the last permission
            // listed in the row.
            for (permission in permissionRow.permissions) {
                shouldShowRational = shouldShowRequestPermissionRationale(permission)
            }
            val permissions = permissionRow.permissions
            if (permissions[0] == PermissionType.SHOW_DO_NOT_DISTURB_SETTINGS.key) {
                Bugsnag.leaveBreadcrumb("SHOW_DO_NOT_DISTURB_SETTINGS")
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // If DND access is already granted, nothing is launched and nothing advances from
                // here.
                if (!notificationManager.isNotificationPolicyAccessGranted) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The flag is set only when the settings screen is actually launched,
                            // on Android M or later.
                            awaitingDndSettings = true
                            val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                    }catch (e : Exception){
                        Bugsnag.notify(e)
                    }
                }
            }else if (permissions[0] == PermissionType.DRAW_OVER_OTHER_APPS.key){
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                        // The result returns to onActivityResult under request code 1.
                        startActivityForResult(intent, 1)
                    }
                }catch (e : Exception){
                    Bugsnag.notify(e)
                }
            } else {
                // The rationale dialog has no buttons; the permissions are requested only when it
                // is cancelled, for example by back or an outside tap.
                if (shouldShowRational) {
                    val builder = AlertDialog.Builder(context)
                    val inflater = layoutInflater
                    val mView = inflater.inflate(R.layout.rational_layout, null)
                    val dialogText = mView.findViewById<MaterialTextView>(ViewIds.dialog_text)
                    dialogText.text = permissionRow.permissionMessage
                    builder.setView(mView).setCancelable(true)
                        .setOnCancelListener { d: DialogInterface? ->
                            requestPermissions(
                                permissions.toTypedArray(),
                                2
                            )
                        }
                        .show()
                } else {
                    // Without a rationale the request goes out at once under code 2.
                    requestPermissions(permissions.toTypedArray(), 2)
                }
            }
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun selectPlan(plan: SubscriptionPlan) {
        // PERMISSION_COMPLETE is logged only when the login status provider returns false.
        if (!getKoin().get<LoginStatusProvider>().get()) {
            analytics.logEvent(AnalyticsEvent.PERMISSION_COMPLETE.name)
        }

        // PREMIUM and GRACE_PERIOD open the dashboard, LITE opens the choose-plan destination, and
        // any other plan leaves the user on this screen.
        when (plan) {
            SubscriptionPlan.PREMIUM -> {
                navigateToDashboard()
            }
            SubscriptionPlan.LITE -> {
                navigateToChoosePlan()
            }
            SubscriptionPlan.GRACE_PERIOD -> {
                navigateToDashboard()
            }
            else -> {
            }
        }
    }
}
