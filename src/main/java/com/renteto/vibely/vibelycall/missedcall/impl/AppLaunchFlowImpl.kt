package com.renteto.vibely.vibelycall.missedcall.impl

import android.app.Activity
import android.content.Context

import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.app.AppLaunchFlow
import com.renteto.vibely.vibelycall.domain.app.ShouldShowWhatsNewUseCase
import com.renteto.vibely.vibelycall.interactors.CallStreams
import com.renteto.vibely.vibelycall.domain.billing.SubscriptionGateway
import com.renteto.vibely.vibelycall.referrer.ReferrerProvider
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage

import io.reactivex.Completable

import java.util.concurrent.Callable

/**
 * Runs app launch and resume work, with different steps for logged-in and logged-out users.
 */
class AppLaunchFlowImpl(
    private val context: Context,
    private val paymentUseCase: SubscriptionGateway,
    private val configRepository: ConfigRepository,
    private val referrerUseCase: ReferrerProvider,
    private val shareNecessaryDataToServerUseCase: CallStreams,
    private val shouldShowWhatsNewUseCase: ShouldShowWhatsNewUseCase
) : AppLaunchFlow {

    /**
     * A stored access token counts as logged in; no token or no stored user counts as logged out.
     */
    override fun onAppStart(): Completable {
        val user = UserStorage.loadUser(context)

        return if (user?.accessToken != null) {
            // Deferred, so the user details are only sent to the crash reporter when the result is
            // subscribed.
            val logUser = Completable.fromCallable(Callable {
                // Only non-secret account details go to the crash reporter
                com.bugsnag.android.Bugsnag.setUser(
                    null,
                    user.email,
                    user.name
                )
            })
            // Logged-in users get the payment step and user logging; the "What's new" check is
            // skipped for them.
            Completable.merge(
                listOf(
                    paymentUseCase.getSubscriptionStatus().ignoreElements(),
                    logUser
                )
            )
        } else {
            // Logged-out users only get the "What's new" check.
            Completable.merge(listOf(shouldShowWhatsNewUseCase.execute()))
        }
    }

    /**
     * Logged-out users get an empty result, and the install flag is left as it is.
     */
    override fun onAppResume(): Completable {
        val user = UserStorage.loadUser(context)
        val isLoggedIn = user?.accessToken != null
        return if (isLoggedIn) {
            configRepository.isInitialInstall().flatMapCompletable(io.reactivex.functions.Function<Boolean, io.reactivex.CompletableSource> {
                // Referrer and recent-call sharing, and the daily data sync's schedule, run only on
                // the first resume after the initial install.
                if (it) {
                    Completable.merge(
                        listOf(
                            referrerUseCase.fetchReferrer(),
                            shareNecessaryDataToServerUseCase.rejectCall(),
                            shareNecessaryDataToServerUseCase.acceptCall()
                        )
                    )
                        .doOnComplete(io.reactivex.functions.Action {
                            // The flag is cleared after both steps succeed, so a failure lets them
                            // run again on the next resume.
                            configRepository.clearInitialInstall()
                        })
                } else {
                    // After the initial install, a resume does nothing more.
                    Completable.complete()
                }
            })
        } else Completable.complete()
    }

    /**
     * Checks the update state and restarts an update flow when that state matches.
     */
    override fun resumeImmediateUpdate(activity: Activity, requestCode: Int): Completable {
        return Completable.fromCallable(Callable {
            val appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener(com.google.android.play.core.tasks.OnSuccessListener<com.google.android.play.core.appupdate.AppUpdateInfo> { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == 3) {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, requestCode)
                }
            })
            appUpdateInfoTask
        })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    /**
     * Checks the update state and completes a pending update when both conditions match.
     */
    override fun completeFlexibleUpdate(activity: Activity, requestCode: Int): Completable {
        return Completable.fromCallable(Callable {
            val appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener(com.google.android.play.core.tasks.OnSuccessListener<com.google.android.play.core.appupdate.AppUpdateInfo> { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, requestCode)
                }
            })
            appUpdateInfoTask
        })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

}
