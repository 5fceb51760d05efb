/*
 * Lets a contact through once when they are flagged for an urgent next call, unless the account is
 * on the LITE plan. classify loads the current plan and returns NONE for LITE. Otherwise, a
 * flagged contact is saved with the flag cleared, and only then is FORCE_ALLOWED_BY_URGENT_CALLER
 * emitted.
 */
package com.renteto.vibely.vibelycall.calldecision

import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.interactors.core.screening.SpamClassifier
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.call.decision.CallDecision
import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Single

class UrgentCallerDecision(private val contactsRepository: CallRepository,
                           private val configRepository: ConfigRepository) : SpamClassifier {

    override fun classify(phoneNumber: String, contact: Contact): Single<CallDecision> {
        return configRepository.loadCurrentPlan().flatMap { accountModel: AccountModel ->
            val plan = SubscriptionPlan.valueOf(accountModel.plan.toUpperCase())
            if (plan == SubscriptionPlan.LITE) {
                return@flatMap Single.just(CallDecision(VibelyAction.NONE, false))
            }
            if (contact.nextCallIsUrgent) {
                // The urgent flag is used up by this call
                val copy = contact.copy(nextCallIsUrgent = false)
                // andThen emits the allow decision only after the save completes; a failed save
                // makes the Single error, and no allow decision is emitted.
                contactsRepository.save(copy)
                        .andThen(Single.just(CallDecision(VibelyAction.FORCE_ALLOWED_BY_URGENT_CALLER, true)))
            } else {
                Single.just(CallDecision(VibelyAction.NONE, false))
            }
        }
    }
}
