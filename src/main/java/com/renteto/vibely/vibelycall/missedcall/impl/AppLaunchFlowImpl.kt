package com.renteto.vibely.vibelycall.missedcall.impl

import android.app.Activity
import android.content.Context

import com.renteto.vibely.vibelycall.config.repository.Settings2
import com.renteto.vibely.vibelycall.domain.app.AppLaunchFlow
import com.renteto.vibely.vibelycall.domain.app.ShouldShowWhatsNewUseCase
import com.renteto.vibely.vibelycall.domain.call.ShareNecessaryDataToServerUseCase
import com.renteto.vibely.vibelycall.domain.payment.PaymentUseCase
import com.renteto.vibely.vibelycall.domain.referrer.ReferrerUseCase
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage

import f.b.b_2

import java.util.concurrent.Callable

/**
 * Runs app launch and resume work, with different steps for logged-in and logged-out users.
 */
class AppLaunchFlowImpl(
    private val context: Context,
    private val paymentUseCase: PaymentUseCase,
    private val configRepository: Settings2,
    private val referrerUseCase: ReferrerUseCase,
    private val shareNecessaryDataToServerUseCase: ShareNecessaryDataToServerUseCase,
    private val shouldShowWhatsNewUseCase: ShouldShowWhatsNewUseCase
) : AppLaunchFlow {

    /**
     * A stored access token counts as logged in; no token or no stored user counts as logged out.
     */
    override fun onAppStart(): b_2 {
        val user = UserStorage.get(context)

        return if (user?.accessToken != null) {
            // Deferred, so the user details are only sent to the crash reporter when the result is
            // subscribed.
            val logUser = b_2.a(Callable {
                // Only non-secret account details go to the crash reporter
                com.bugsnag.android.j_2.a(
                    null,
                    user.email,
                    user.name
                )
            })
            // Logged-in users get the payment step and user logging; the "What's new" check is
            // skipped for them.
            b_2.b(
                listOf(
                    paymentUseCase.execute().d(),
                    logUser
                )
            )
        } else {
            // Logged-out users only get the "What's new" check.
            b_2.b(listOf(shouldShowWhatsNewUseCase.execute()))
        }
    }

    /**
     * Logged-out users get an empty result, and the install flag is left as it is.
     */
    override fun onAppResume(): b_2 {
        val user = UserStorage.get(context)
        val isLoggedIn = user?.accessToken != null
        return if (isLoggedIn) {
            configRepository.isInitialInstall().b(f.b.d0.g_2<Boolean, f.b.f_2> {
                // Referrer and recent-call sharing run only on the first resume after the initial
                // install.
                if (it) {
                    b_2.b(
                        listOf(
                            referrerUseCase.fetchReferrer(),
                            shareNecessaryDataToServerUseCase.observeRecentCalls()
                        )
                    )
                        .a(f.b.d0.a_2 {
                            // The flag is cleared after both steps succeed, so a failure lets them
                            // run again on the next resume.
                            configRepository.clearInitialInstall()
                        })
                } else {
                    // After the initial install, a resume does nothing more.
                    b_2.b()
                }
            })
        } else b_2.b()
    }

    /**
     * Checks the update state and restarts an update flow when that state matches.
     */
    override fun resumeImmediateUpdate(activity: Activity, requestCode: Int): b_2 {
        return b_2.a(Callable {
            val appUpdateManager = c.c.a.e.a.a.c_2.a(context)
            val appUpdateInfoTask = appUpdateManager.a()
            appUpdateInfoTask.a(c.c.a.e.a.f.a_2<c.c.a.e.a.a.a_2> { appUpdateInfo ->
                if (appUpdateInfo.i() == 3) {
                    appUpdateManager.a(appUpdateInfo, 1, activity, requestCode)
                }
            })
            appUpdateInfoTask
        })
            .b(f.b.i0.b_2.b())
    }

    /**
     * Checks the update state and completes a pending update when both conditions match.
     */
    override fun completeFlexibleUpdate(activity: Activity, requestCode: Int): b_2 {
        return b_2.a(Callable {
            val appUpdateManager = c.c.a.e.a.a.c_2.a(context)
            val appUpdateInfoTask = appUpdateManager.a()
            appUpdateInfoTask.a(c.c.a.e.a.f.a_2<c.c.a.e.a.a.a_2> { appUpdateInfo ->
                if (appUpdateInfo.i() == 2 && appUpdateInfo.a(1)) {
                    appUpdateManager.a(appUpdateInfo, 1, activity, requestCode)
                }
            })
            appUpdateInfoTask
        })
            .b(f.b.i0.b_2.b())
    }

}
