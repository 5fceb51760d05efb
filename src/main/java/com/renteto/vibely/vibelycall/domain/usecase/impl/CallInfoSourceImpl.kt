package com.renteto.vibely.vibelycall.domain.usecase.impl

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.domain.usecase.CallInfoSource
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.data.phone.CallController as TelephonyRepository
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository as RemoteConfigRepository
import com.renteto.vibely.vibelycall.store.CallRepository
import com.google.gson.Gson
import io.reactivex.Completable
import java.util.Locale

class CallInfoSourceImpl(
	private val loggingRepository: CallReportSyncApi,
	private val callRepository: CallHistoryRepository,
	private val contactsRepository: CallRepository,
	private val telephonyRepository: TelephonyRepository,
	private val calendarRepository: RemoteConfigRepository
) : CallInfoSource {

    private fun normalizePhone(phoneNumber: String) =
        telephonyRepository.normalizeNumber(phoneNumber)

	/**
	 * Loads the stored call, then its contact and contact details, and submits a report built from
	 * all three; any failing step fails the whole chain.
	 */
	override fun getCallInfo(id: String): Completable =
        callRepository.loadCall(id).flatMapCompletable { callInfo ->
            val contact = contactsRepository.loadCall(callInfo.initialContactId)
            // The contact details are serialized to a string and sent as the report's calendar
            // field.
            calendarRepository.getAccountInfo().toList().flatMapCompletable {
                val contactDetails = Gson().toJson(it).toString()
                loggingRepository.submitCallReport(
                    RemoteCallReport(
                        callInfo.type.name.toLowerCase(Locale.ROOT),
                        callInfo.timestamp,
                        callInfo.duration,
                        normalizePhone(callInfo.phoneNumber),
                        callInfo.p,
                        contact.blockingGet().officialContact,
                        callInfo.vibelyAction.name.toLowerCase(Locale.ROOT),
                        callInfo.userAction.name.toLowerCase(Locale.ROOT),
                        dnd = callInfo.dnd,
                        sound = callInfo.soundMode.name,
                        volume = callInfo.volume,
                        calendar_events = contactDetails
                    )
                )
            }
        }
}
