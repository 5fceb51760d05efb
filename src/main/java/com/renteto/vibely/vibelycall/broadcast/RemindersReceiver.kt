/*
 * Handles a reminder broadcast. It reads the reminder id from the intent extras, loads that note
 * from NoteSyncSource and passes it to UpdateReminderContactUseCase. Results are ignored, and
 * errors go to ErrorReporter.
 */
package com.renteto.vibely.vibelycall.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.usecases.postcall.UpdateReminderContactUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter as ErrorHandler
import org.koin.core.KoinComponent
import org.koin.core.inject

class RemindersReceiver : BroadcastReceiver(), KoinComponent {
    private object NoOpConsumer : io.reactivex.functions.Consumer<Unit> {
        override fun accept(u: Unit) {}
    }
    override fun onReceive(context: Context, intent: Intent) {
        // The !! throws when the extras are missing or lack the id, so senders must always put
        // REMINDER_ID.
        val reminderId = intent.extras?.getString(REMINDER_ID)!!
        val remindersRepository: NoteSyncSource by inject()
        val showNotification: UpdateReminderContactUseCase by inject()

        if (reminderId != null) {
            remindersRepository.findNoteById(reminderId)
                    .flatMap(io.reactivex.functions.Function { reminder ->
                        showNotification.updateReminderContact(reminder)
                    }).subscribe(NoOpConsumer, ErrorHandler.handleEmptyError())
        }
    }

    companion object {
        /**
         * Extra key under which senders place the reminder id string.
         */
        const val REMINDER_ID = "reminder_id"
    }
}
