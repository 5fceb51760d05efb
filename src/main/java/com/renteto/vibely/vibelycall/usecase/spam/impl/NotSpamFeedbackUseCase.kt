/*
 * Records that a call was not spam. It loads the call, marks its note NOT_SPAM, unblocks the
 * caller's contact and mutes it, then sends a report to the sync API. Each step starts only after
 * the one before completes, so a failure at any point stops the rest and no report is submitted.
 */
package com.renteto.vibely.vibelycall.usecase.spam.impl

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.contactmanagement.ContactBlockUseCase
import com.renteto.vibely.vibelycall.contactmanagement.ContactMuteUseCase
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.spam.ReportSubmitter
import io.reactivex.Completable
import io.reactivex.Single

class NotSpamFeedbackUseCase(
    private val spamRepository: CallReportSyncApi,
    private val callRepository: CallHistoryRepository,
    private val blacklistUseCase: ContactBlockUseCase,
    private val whiteListedContactsUseCase: ContactMuteUseCase
) : ReportSubmitter {

    override fun report(callId: String, label: String, text: String): Completable {
        return callRepository.loadCall(callId)
            .flatMapSingle {
                // The report is built here but is emitted only after all local updates finish. The
                // false flag marks it as not spam.
                val report = CallSpamReport(it.timestamp, false, label, text)

                callRepository.updateCallNote(it.id, FullCallInfo.ReportStatus.NOT_SPAM)
                    .andThen(blacklistUseCase.unblock(it.contact.id))
                    .andThen(whiteListedContactsUseCase.mute(it.contact.id))
                    .andThen(Single.just(report))
            }
            .flatMapCompletable {
                // The returned Completable finishes when submission completes, and any error here
                // reaches the subscriber unchanged.
                spamRepository.submitSpamReport(it)
            }
    }
}
