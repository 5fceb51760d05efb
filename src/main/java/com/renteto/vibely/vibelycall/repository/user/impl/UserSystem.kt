/*
 * Acts as the TokenStore by mixing three system services. hasToken reports the overlay permission,
 * and observeToken fetches the Firebase token on the io scheduler. saveToken opens a share chooser
 * with the given text. The chooser carries a PendingIntent, so the platform broadcasts the chosen
 * app to ShareAndroidSheetBroadCastReceiver. The receiver logs an analytics event and enqueues
 * UserRemote.ShareVibelyWorker to run once a network is available.
 */
package com.renteto.vibely.vibelycall.repository.user.impl

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.renteto.vibely.R
import com.renteto.vibely.vibelycall.config.ShareType
import com.renteto.vibely.vibelycall.data.user.TokenStore
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class UserSystem(
    private val context: Context
) : TokenStore {

    /**
     * For ordinal 0 this is 2147483647; each share type gets its own request code at the top of
     * the Int range.
     */
    private val shareRequestCode = Integer.MAX_VALUE - ShareType.SHARE_VIBELY.ordinal

    override fun hasToken(): Boolean {
        return Settings.canDrawOverlays(context)
    }

    override fun observeToken(): Single<String> {
        // subscribeOn moves the blocking Tasks.await in FirebaseTokenCallable onto an io thread
        // instead of the subscriber's thread.
        return Single.fromCallable(FirebaseTokenCallable)
            .subscribeOn(Schedulers.io())
    }

    override fun saveToken(text: String?) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                text ?: context.getString(R.string.share_message)
            )
            type = "text/plain"
        }

        // Notifies ShareAndroidSheetBroadCastReceiver about the app picked in the chooser
        val pi = PendingIntent.getBroadcast(
            context,
            shareRequestCode,
            Intent(
                context,
                ShareAndroidSheetBroadCastReceiver::class.java
            ),
            0
        )

        // NEW_TASK is needed because the context may not be an Activity. The IntentSender lets the
        // system report the picked target through EXTRA_CHOSEN_COMPONENT.
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                null,
                pi.intentSender
            )
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK },
            null
        )
    }

    class ShareAndroidSheetBroadCastReceiver : BroadcastReceiver(), KoinComponent {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // Throws if the broadcast lacks the chosen component extra.
                val clickedComponent =
                    (intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName?)!!

                val reportEventUseCase by inject<AnalyticsTracker>()
                // Dots in the package name become underscores, so a.b.c logs as shared_a_b_c.
                reportEventUseCase.logEvent("shared_${clickedComponent.packageName.replace(".", "_")}")
                // The share is also counted by the backend, through the worker that waits for a network.
                WorkManager.getInstance(context!!).enqueue(OneTimeWorkRequestBuilder<UserRemote.ShareVibelyWorker>()
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build())
            }
        }
    }
}
