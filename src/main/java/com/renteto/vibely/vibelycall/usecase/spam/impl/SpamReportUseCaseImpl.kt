/*
 * Marks a call as spam or withdraws that mark. report loads the call, sets its note to SPAM,
 * blocks and unmutes the contact, then submits a report flagged true. reportSimple sets the note
 * to NOT_REPORTED, unblocks the contact and sends an undo. In both methods each step waits for the
 * previous one through andThen, so a failed local update stops the chain before anything reaches
 * the sync API.
 */
package com.renteto.vibely.vibelycall.usecase.spam.impl

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.contactmanagement.ContactBlockUseCase
import com.renteto.vibely.vibelycall.contactmanagement.ContactMuteUseCase
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.data.logging.CallSpamReportUndo
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.spam.SpamReporter
import io.reactivex.Completable
import io.reactivex.Single

class SpamReportUseCaseImpl(
    private val spamRepository: CallReportSyncApi,
    private val callRepository: CallHistoryRepository,
    private val blacklistUseCase: ContactBlockUseCase,
    private val whiteListedContactsUseCase: ContactMuteUseCase
) : SpamReporter {

    override fun report(callId: String, label: String, text: String): Completable {
        return callRepository.loadCall(callId)
            .flatMapSingle {
                // true flags this report as spam. The label and text pass through unchanged, along
                // with the call's timestamp.
                val report = CallSpamReport(it.timestamp, true, label, text)

                callRepository.updateCallNote(it.id, FullCallInfo.ReportStatus.SPAM)
                    .andThen(blacklistUseCase.block(it.contact.id))
                    .andThen(whiteListedContactsUseCase.unmute(it.contact.id))
                    .andThen(Single.just(report))
            }
            .flatMapCompletable {
                spamRepository.submitSpamReport(it)
            }
            .doOnError(SpamErrorLogger)
    }

    // Withdraws an earlier spam report for the call and unblocks its contact.
    override fun reportSimple(callId: String): Completable {
        return callRepository.loadCall(callId)
            .flatMapSingle {

                // The undo carries only the call's timestamp, not any label or text.
                val undoReport = CallSpamReportUndo(it.timestamp)

                // Unlike report, this leaves the contact's mute state as it is and lifts only the
                // block.
                callRepository.updateCallNote(it.id, FullCallInfo.ReportStatus.NOT_REPORTED)
                    .andThen(blacklistUseCase.unblock(it.contact.id))
                    .andThen(Single.just(undoReport))
            }
            .flatMapCompletable {
                spamRepository.undoSpamReport(it)
            }
    }
}
