package com.renteto.vibely.ui.dashboard.reminders

import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import io.reactivex.Observable

/**
 * Emits each reminder of the list one by one.
 */
internal object ReminderListToObservable : io.reactivex.functions.Function<List<Reminder>, Observable<Reminder>> {
  /**
   * An empty list gives an observable that completes without items, so the collected list is
   * empty.
   */
  override fun apply(reminderList: List<Reminder>): Observable<Reminder> {
    return Observable.fromArray(*reminderList.toTypedArray())
  }
}
