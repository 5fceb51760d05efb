package com.renteto.vibely.vibelycall.domain.usecase.impl

import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.domain.usecase.FeatureReminderPort
import com.renteto.vibely.vibelycall.models.report.NotificationAction
import com.renteto.vibely.vibelycall.models.reminder.ReminderAction
import com.renteto.vibely.vibelycall.utilities.impl.PromptAnswer
import io.reactivex.Completable

class FeatureReminderPortImpl(private val loggingRepository: CallReportSyncApi) :
    FeatureReminderPort {

    override fun setFeatureFlag(feature: String, on: Boolean): Completable =
        loggingRepository.updateSetting(feature, on)

    override fun handleReminderAction(listLong: Long, answer: PromptAnswer): Completable =
        loggingRepository.submitPhoneSync(
            NotificationAction(
                timestamp = listLong,
                userAction = if (answer == PromptAnswer.YES) {
                    ReminderAction.YES_ACTION_REMINDER_NOTIFICATION.label
                } else {
                    ReminderAction.REMINDER_ME_LATER_NOTIFICATION_NO.label
                }
            )
        )
}
