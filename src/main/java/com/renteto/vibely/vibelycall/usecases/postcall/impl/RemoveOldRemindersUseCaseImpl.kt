/*
 * Scans all stored reminders and, for each whose time lies more than a week before the Clock's
 * current time, subscribes a separate saveNote call. remove returns before any of this work
 * finishes, and every failure goes to ErrorReporter.
 */
package com.renteto.vibely.vibelycall.usecases.postcall.impl

import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.usecases.postcall.RemoveOldRemindersUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter

class RemoveOldRemindersUseCaseImpl(
        private val remindersRepository: NoteSyncSource,
        private val timeRepository: Clock
) : RemoveOldRemindersUseCase {

    override fun remove() {
        remindersRepository.getAllNotes()
                .subscribe({
                    it.forEach {
                        // reminders older than one week are handed back to the repository
                        if (it.time + WEEK_IN_MILLIS < timeRepository.nowDateTime().millis) {
                            // Each stale reminder gets its own subscription, so one failure is
                            // reported without stopping the others.
                            remindersRepository.saveNote(it).subscribe({}, ErrorReporter.errorHandler())
                        }
                    }
                }, ErrorReporter.errorHandler())
    }

    companion object {
        /**
         * 604,800,000 ms, which fits in an Int.
         */
        const val WEEK_IN_MILLIS = 1000 * 60 * 60 * 24 * 7
    }
}
