package com.renteto.vibely.vibelycall.domain.usecase.impl

import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.domain.usecase.FeatureReminderPort
import com.renteto.vibely.vibelycall.models.report.NotificationAction
import com.renteto.vibely.vibelycall.models.reminder.ReminderAction
import com.renteto.vibely.vibelycall.utilities.impl.PromptAnswer
import f.b.b_2

class FeatureReminderPortImpl(private val loggingRepository: CallReportSyncApi) :
    FeatureReminderPort {

    override fun setFeatureFlag(feature: String, on: Boolean): b_2 =
        loggingRepository.updateSetting(feature, on)

    override fun handleReminderAction(listLong: Long, answer: PromptAnswer): b_2 =
        loggingRepository.submitNotificationAction(
            NotificationAction(
                id = listLong,
                action = if (answer == PromptAnswer.YES) {
                    ReminderAction.YES_ACTION_REMINDER_NOTIFICATION.label
                } else {
                    ReminderAction.REMINDER_ME_LATER_NOTIFICATION_NO.label
                }
            )
        )
}
