/*
 * Gives the user feedback for CallLocalCache calls. Methods that return a Completable build a long
 * Toast inside fromCallable and subscribe on the Android main thread, so nothing shows until a
 * subscriber subscribes, and then on the main thread whatever thread subscribes. The other methods
 * pass straight to NotificationConfig.
 */
package com.renteto.vibely.vibelycall.repository.notification.impl

import android.content.Context
import android.widget.Toast
import com.renteto.vibely.R
import com.renteto.vibely.vibelycall.local.call.CallLocalCache
import com.renteto.vibely.vibelycall.messaging.booking.BookedCallNotificationInfo
import com.renteto.vibely.vibelycall.models.call.ai.AiTransparencyDetails
import com.renteto.vibely.vibelycall.utilities.impl.NotificationConfig
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class NotificationSystemImpl(
    private val context: Context
) : CallLocalCache {

    override fun fetchAllCalls(): Completable {
        // subscribeOn(mainThread) keeps Toast creation and display on the main thread.
        return Completable.fromCallable(Callable {
            Toast.makeText(
                context,
                context.getString(R.string.creating_reminder),
                Toast.LENGTH_LONG
            ).show()
        }).subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun clearCalls() {
        NotificationConfig.cancelRejectedCallNotification(context)
    }

    override fun fetchCallCount(resId: Int): Completable {
        // resId must name a string resource; getText returns a CharSequence for the toast.
        return Completable.fromCallable(Callable {
            Toast.makeText(
                context,
                context.getText(resId),
                Toast.LENGTH_LONG
            ).show()
        }).subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteCallById(caller: String) {
        NotificationConfig.showAbortedBook(context, caller)
    }

    override fun fetchCallByCode(displayName: String): Completable {
        // Message is the resource text, a space, then displayName.
        return Completable.fromCallable(Callable {
            Toast.makeText(
                context,
                context.getText(R.string.toast_availabilities_shared_with).toString() +
                        " " +
                        displayName,
                Toast.LENGTH_LONG
            ).show()
        }).subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun fetchCallById(time: Long): Completable {
        return Completable.fromCallable(Callable {
            // "E - HH:mm" gives the short day name and 24-hour time, e.g. epoch millis for Tuesday
            // 14:05 local time print as "Tue - 14:05" after conversion to the default zone.
            val formatter = DateTimeFormat.forPattern("E - HH:mm")
            Toast.makeText(
                context,
                context.getString(R.string.reminder_set_toast_description) +
                        " " +
                        formatter.print(
                            DateTime(time).withZone(DateTimeZone.getDefault())
                        ),
                Toast.LENGTH_LONG
            ).show()
        }).subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun saveCallSettings(scheduledCallInfo: BookedCallNotificationInfo) {
        NotificationConfig.showBookedCall(context, scheduledCallInfo)
    }

    override fun saveAiTransparencyDetails(aiTransparencyDetails: AiTransparencyDetails) {
        NotificationConfig.showHandoffNotification(context, aiTransparencyDetails)
    }
}
