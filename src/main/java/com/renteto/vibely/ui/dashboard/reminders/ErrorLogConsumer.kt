/*
 * Reports each Rx error it receives to Bugsnag and otherwise swallows it.
 */
package com.renteto.vibely.ui.dashboard.reminders

import com.bugsnag.android.Bugsnag
import io.reactivex.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    Bugsnag.notify(throwable)
  }
}
