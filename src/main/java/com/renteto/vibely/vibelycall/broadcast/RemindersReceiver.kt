package com.renteto.vibely.vibelycall.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.usecases.postcall.UpdateReminderContactUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorHandler
import j.a.b.c_2

class RemindersReceiver : BroadcastReceiver(), c_2 {
    private object NoOpConsumer : f.b.d0.e_2<Unit> {
        override fun a(u: Unit) {}
    }
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without a reminder id throws here, so the null check further down never sees
        // a null value.
        val reminderId = intent.extras?.getString(REMINDER_ID)!!
        val remindersRepository: NoteSyncSource by a().c().let { scope ->
            lazy { scope.a<NoteSyncSource>(NoteSyncSource::class, null, null) }
        }
        val showNotification: UpdateReminderContactUseCase by a().c().let { scope ->
            lazy { scope.a<UpdateReminderContactUseCase>(UpdateReminderContactUseCase::class, null, null) }
        }

        // The result is not kept in any disposable set, and errors go to the empty handler so a
        // failed lookup shows nothing.
        if (reminderId != null) {
            remindersRepository.getReminder(reminderId)
                    .a(f.b.d0.g_2 { reminder ->
                        showNotification.execute(reminder)
                    }).a(NoOpConsumer, ErrorHandler.handleEmptyError())
        }
    }

    companion object {
        /**
         * This is the extra key under which the sender puts the reminder id in the broadcast
         * intent.
         */
        const val REMINDER_ID = "reminder_id"
    }
}
