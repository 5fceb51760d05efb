/*
 * Contract for reminders: add one directly or by caller number, read all of them as one list, and
 * cancel one, each as a reactive type.
 */
package com.renteto.vibely.vibelycall.usecases.postcall

import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import io.reactivex.Completable
import io.reactivex.Single

interface RemindersUseCase  {
    fun addReminder(reminder: Reminder): Completable
    fun addReminderForNumber(number: String): Completable
    fun get(): Single<List<Reminder>>
    fun cancel(reminder: Reminder): Completable
}
