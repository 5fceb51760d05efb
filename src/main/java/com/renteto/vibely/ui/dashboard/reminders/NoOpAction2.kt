package com.renteto.vibely.ui.dashboard.reminders

import io.reactivex.functions.Action

/** Empty completion action for the phone number work in [RemindersViewModel.callContact]. */
internal object NoOpAction2 : Action {
  /**
   * Nothing to do once all reminders are added.
   */
  override fun run() {
  }
}
