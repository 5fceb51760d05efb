/*
 * Shows the onboarding_nav layout and runs in-app update work through AppLaunchFlow:
 * completeFlexibleUpdate on create and resumeImmediateUpdate on every resume. Both calls use one
 * request code, and onActivityResult shows a toast when that request is cancelled or fails. On
 * start it opens a Branch session with the current intent's data and logs the outcome. Every
 * subscription goes into one CompositeDisposable, which is disposed when the activity is
 * destroyed.
 */
package com.renteto.vibely.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.install.model.ActivityResult
import com.renteto.vibely.R
import com.renteto.vibely.vibelycall.domain.app.AppLaunchFlow
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter as ErrorHandler
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo
import org.json.JSONObject
import org.koin.android.ext.android.inject

class OnboardingActivity: AppCompatActivity() {

    private val disposables = CompositeDisposable()

    private val appStartUpUseCase: AppLaunchFlow by inject()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only results for this activity's update request are handled; RESULT_OK needs no
            // action, and other result codes are ignored.
            REQ_CODE_VERSION_UPDATE_18OLD -> {
                if (resultCode != Activity.RESULT_OK) {
                    when (resultCode) {
                        Activity.RESULT_CANCELED -> {
                            Toast.makeText(this, "Update required for best experience", LENGTH_SHORT).show()
                        }
                        ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                            Toast.makeText(this, "In app updated failed for an unknown reason.", LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This starts before the duplicate-launch check, so even an instance that finishes at once
        // begins the work; onDestroy still disposes it.
        appStartUpUseCase.completeFlexibleUpdate(this, REQ_CODE_VERSION_UPDATE_18OLD)
            .subscribe(StartUpCompleted, ErrorHandler.handleEmptyError())
            .addTo(disposables)

        // A launcher MAIN intent that reaches an instance which is not its task's root means the
        // task is already running, so this copy finishes instead of stacking a second onboarding
        // screen.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            if (intent.action != null && intent.action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }

        setContentView(R.layout.onboarding_nav)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that the next onStart passes the new link data to Branch.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // Each resume adds another subscription to the same container, and they are cleared only
        // in onDestroy.
        appStartUpUseCase.resumeImmediateUpdate(this, REQ_CODE_VERSION_UPDATE_18OLD)
            .subscribe(ResumeCompleted, ErrorHandler.handleEmptyError())
            .addTo(disposables)
    }

    override fun onStart() {
        super.onStart()

        Branch.getInstance().initSession(BranchLinkLogger, this.intent.data, this)
    }

    /**
     * Only logs the result: the referring parameters on success, or the error message otherwise.
     */
    private object BranchLinkLogger : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            if (error == null) {
                Log.i("BRANCH SDK", referringParams.toString())
            } else {
                Log.i("BRANCH SDK", error.message)
            }
        }
    }

    /**
     * Empty completion callbacks for the two update calls; errors go to ErrorReporter's
     * handleEmptyError.
     */
    private object StartUpCompleted : Action {
        override fun run() {
        }
    }

    private object ResumeCompleted : Action {
        override fun run() {
        }
    }

    companion object {
        /**
         * Shared by both update requests and matched in onActivityResult.
         */
        private const val REQ_CODE_VERSION_UPDATE_18OLD = 9032
    }
}
