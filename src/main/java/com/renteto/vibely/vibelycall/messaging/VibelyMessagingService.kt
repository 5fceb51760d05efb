package com.renteto.vibely.vibelycall.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renteto.vibely.vibelycall.usecases.call.NotificationIdSender
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Receives the app's push messages: data messages go to the MessageHandler by their "actionId"
 * value, and a refreshed push token is registered with the backend.
 */
class VibelyMessagingService : FirebaseMessagingService(), KoinComponent {

    private val messageHandler: MessageHandler by inject()
    private val notificationIdSender: NotificationIdSender by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val values = remoteMessage.data
        val actionId = values["actionId"] ?: return
        messageHandler.handle(MessageHandler.DataMessage(actionId, values))
    }

    override fun onNewToken(token: String) {
        notificationIdSender.sendNotificationID(token)
            .subscribe({ }, ErrorReporter.handleEmptyError())
    }
}
