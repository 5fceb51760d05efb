package com.renteto.vibely.vibelycall.calldecision

import com.renteto.vibely.vibelycall.blocking.BlockingInfo
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.interactors.core.screening.SpamClassifier
import com.renteto.vibely.vibelycall.spam.SpamClassifier as Classifier
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.call.decision.CallDecision
import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Single

/**
 * Turns a number's spam probability into a call decision, using the current call's answered state.
 */
class SpamClassifierImpl(
        private val blockingInfoRepository: BlockingInfo,
        private val currentCallRepository: CallSessionStore,
        private val getSpamClassificationUseCase: Classifier
) : SpamClassifier {

    /**
     * Network or lookup errors give ALLOWED_BY_NETWORK_FAILURE with false.
     */
    override fun classify(phoneNumber: String, contact: Contact): Single<CallDecision> {
        return blockingInfoRepository
            .getSpamProbability(phoneNumber)
            .map { spamProbability ->
                // Store the probability on the current call while it is unanswered.
                if (currentCallRepository.getCall()?.isAnswered == false)
                    // The probability is kept on the session. It is written only
                    // while the call exists and is unanswered.
                    currentCallRepository.setSpamProbability(spamProbability)
                getSpamClassificationUseCase.classify(spamProbability)
            }.map { spamClassification ->
                // Only an existing, unanswered call gets an action from its classification.
                if (currentCallRepository.getCall()?.isAnswered == false) {
                    when (spamClassification) {
                        Classifier.SpamLevel.NOT_SPAM       -> VibelyAction.ALLOWED
                        // Potential spam still rings through; only LIKELY_SPAM and SPAM change how
                        // the call is handled.
                        Classifier.SpamLevel.POTENTIAL_SPAM -> VibelyAction.ALLOWED
                        Classifier.SpamLevel.LIKELY_SPAM    -> VibelyAction.SILENCED_BY_P
                        Classifier.SpamLevel.SPAM           -> VibelyAction.BLOCKED_BY_P
                    }
                } else {
                    // NONE still leads to a CallDecision with true, because any successful lookup
                    // is marked true.
                    VibelyAction.NONE
                }
            }.map { vibelyAction -> CallDecision(vibelyAction, true) }
            .onErrorReturn { CallDecision(VibelyAction.ALLOWED_BY_NETWORK_FAILURE, false) }
    }
}
