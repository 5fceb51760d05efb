/*
 * Decides where a starting user goes once this fragment's view exists, based on the user saved in
 * UserStorage. A missing user or access token leads to onboarding, and an unverified phone leads
 * to number verification. A verified user goes to the permissions screen when PermissionsProvider
 * returns any permissions; otherwise the app opens DashboardActivity and finishes the host
 * activity.
 */
package com.renteto.vibely.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.R
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.vibelycall.domain.app2.PermissionsProvider
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import org.koin.android.ext.android.getKoin

class AuthLoading : Fragment() {
    /**
     * Resolved from Koin on first access, so the lookup happens only when a verified user reaches
     * the permission check.
     */
    private val getRequiredPermissionsUseCase: PermissionsProvider by lazy {
        getKoin().get<PermissionsProvider>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_auth_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the fragment is not attached to a context when its view is created.
        val context = context!!
        val user = UserStorage.loadUser(context)
        when {
            user == null || user.accessToken == null -> {
                /* User has not completed onboarding yet. */
                findNavController().navigate(R.id.action_authLoading_to_onboarding)
            }
            // Only an explicit true counts here; a null or false flag falls through to the else
            // branch, which leads to number verification.
            user.isPhoneVerified == true -> {
                /* User has completed onboarding. */
                when (getRequiredPermissionsUseCase.getPermissions()
                    .isNotEmpty()) {
                    true -> findNavController().navigate(R.id.action_global_permissions)
                    false -> {
                        // Finishing the host activity after starting the dashboard removes it from
                        // the back stack, so Back from the dashboard does not return to this
                        // routing screen.
                        startActivity(Intent(getContext(), DashboardActivity::class.java))
                        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        activity?.finish()
                    }
                }
            }
            else -> {
                /* User completed phone authentication, verification pending. */
                findNavController().navigate(R.id.action_global_numberVerification)
            }
        }
    }
}
