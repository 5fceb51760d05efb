package com.renteto.vibely.vibelycall.interactors.impl

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.data.logging.ContactListReport
import com.renteto.vibely.vibelycall.data.logging.ContactReport
import com.renteto.vibely.vibelycall.data.logging.PhoneNumberReport
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.interactors.CallStreams
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.report.NecessaryData
import com.renteto.vibely.vibelycall.repository.FeatureRepository
import com.renteto.vibely.vibelycall.store.CallQueryRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function3

/**
 * Shares the necessary data (contacts, call log, calendar events) with the server: the whole
 * recent history for the initial dump, the past day for the daily dump.
 */
class CallStreamsImpl(
    private val callHistoryRepository: CallHistoryRepository,
    private val contactsRepository: CallQueryRepository,
    private val calendarRepository: FeatureRepository,
    private val loggingRepository: CallReportSyncApi
) : CallStreams {

    override fun observeActiveCalls(): Single<NecessaryData> =
        necessaryData(callHistoryRepository.getPastDayCalls())

    override fun observeRecentCalls(): Single<NecessaryData> =
        necessaryData(callHistoryRepository.getRecentCalls())

    /** Starts the daily dump. */
    override fun acceptCall(): Completable = loggingRepository.flushReports()

    /** Sends the initial dump. */
    override fun rejectCall(): Completable =
        observeRecentCalls().flatMapCompletable { loggingRepository.submitContactSync(it) }

    private fun necessaryData(calls: Flowable<FullCallInfo>): Single<NecessaryData> =
        Single.zip(
            contactsRepository.findAll().concatMapSingle { contact ->
                contactsRepository.getCallDetails(contact.id)
                    .map { PhoneNumberReport(it.label, it.number) }
                    .toList()
                    .map { ContactReport(contact.name, it) }
            }.toList(),
            calls.map { it.toReport() }.toList(),
            calendarRepository.loadCalendarAccounts()
                .concatMap { calendarRepository.findContacts(it.name) }
                .toList(),
            Function3 { contacts, callLog, events -> NecessaryData(ContactListReport(contacts), callLog, events) }
        )

    private fun FullCallInfo.toReport() = RemoteCallReport(
        type.name.lowercase(),
        timestamp,
        duration,
        phoneNumber,
        p,
        contact.officialContact,
        vibelyAction.name.lowercase(),
        userAction.name.lowercase(),
        dnd = dnd,
        sound = soundMode.name,
        volume = volume,
        calendar_events = ""
    )
}
