/*
 * Dispatches incoming data messages by action id to updates of locally stored call data. Each
 * recognised action looks up a contact from the message's "caller" value through the call
 * repository. In the success consumer it then writes to the local call source, keyed by the
 * contact's name: aborts remove the stored call, scheduled calls save the timeslot, and the third
 * action saves AI transparency details. Unrecognised ids do nothing, lookup errors go to
 * ErrorReporter, and the returned subscriptions are not kept.
 */
package com.renteto.vibely.vibelycall.messaging.booking

import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.models.call.ai.AiTransparencyDetails
import com.renteto.vibely.vibelycall.messaging.MessageHandler
import com.renteto.vibely.vibelycall.usecases.postcall.UpdateReminderContactUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter

import io.reactivex.functions.Consumer

class BookedCallNotificationHandler(
  private val contactsRepository: CallRepository,
  private val notificationRepository: CallLocalSource,
  showReminderNotificationUseCase: UpdateReminderContactUseCase
) : MessageHandler {

  override fun handle(message: MessageHandler.DataMessage) {
    when (message.actionId) {

      "booking_aborted" -> {
        // The !! throws a NullPointerException on the calling thread when "caller" is absent,
        // before any lookup starts; the same holds for the other two actions.
        val callerPhoneNumber = message.values["caller"]!!
        contactsRepository.loadRecent(callerPhoneNumber)
          .subscribe(Consumer { contact ->
            notificationRepository.removeCallByCode(contact.name)
          }, ErrorReporter.create())
      }
      "call_scheduled" -> {
        val callerPhoneNumber = message.values["caller"]!!
        contactsRepository.loadRecent(callerPhoneNumber)
          .subscribe(Consumer { contact ->
            val start = message.values["timeslotStart"]!!
            // The timeslot and content keys are read only after the lookup succeeds, so a missing
            // one throws inside the success consumer rather than at dispatch.
            val end = message.values["timeslotEnd"]!!
            // Show booked call notification
            notificationRepository.saveCallSettings(BookedCallNotificationInfo(contact.name, start, end))
          }, ErrorReporter.create())
      }
      "general_notification_rml_tml" -> {
        val callerPhoneNumber = message.values["caller"]!!
        contactsRepository.loadRecent(callerPhoneNumber)
          .subscribe(Consumer { contact ->
            val notificationContent = message.values["content"]!!
            // Show AI transparency notification
            notificationRepository.saveAiTransparencyDetails(
              AiTransparencyDetails(contact.name, notificationContent)
            )
          }, ErrorReporter.create())
      }
      else -> {
        // NO-OP
      }
    }
  }
}
