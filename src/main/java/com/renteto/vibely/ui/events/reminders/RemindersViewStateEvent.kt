/*
 * Carries reminder entries, each a view entity holding card info, as a list.
 */
package com.renteto.vibely.ui.events.reminders

import com.renteto.vibely.ui.models.reminders.ReminderCardInfo
import com.renteto.vibely.ui.models.reminders.RemindersViewEntity

data class RemindersViewStateEvent(val list: List<RemindersViewEntity<ReminderCardInfo>>)
