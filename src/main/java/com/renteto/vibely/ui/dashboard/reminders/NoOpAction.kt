package com.renteto.vibely.ui.dashboard.reminders

import io.reactivex.functions.Action

/** Empty completion action for the contact call in [RemindersViewModel.callContact]. */
internal object NoOpAction : Action {
  /**
   * Nothing to do once the call completes.
   */
  override fun run() {
  }

}
