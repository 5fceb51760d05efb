/*
 * Implements SubscriptionGateway over AccountRepository and ConfigRepository. Every account
 * returned by the server is also stored as the current plan through setCurrentPlan. requestRefund
 * first reads the stored plan and needs its token to build the cancellation body.
 */
package com.renteto.vibely.vibelycall.domain.billing.impl

import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.account.AccountRepository
import com.renteto.vibely.vibelycall.domain.billing.SubscriptionGateway
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.retrofit.subscription.CancelSubscriptionBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import io.reactivex.Flowable

class SubscriptionService(
    private val paymentRepository: AccountRepository,
    private val configRepository: ConfigRepository
) : SubscriptionGateway {

    /**
     * The emitted value is whatever setCurrentPlan returns, not the account itself.
     */
    override fun postPurchase(purchaseDetails: PurchaseDetails): Flowable<Any> =
        paymentRepository
            .createAccount(purchaseDetails)
            .map { configRepository.setCurrentPlan(it) }

    override fun getSubscriptionStatus(): Flowable<AccountModel> = paymentRepository
        .getAccount()
        .map {
            // Stores the plan as a side effect, then re-emits the same account so callers receive
            // it unchanged.
            configRepository.setCurrentPlan(it)
            it
        }

    override fun requestRefund(
        reasons: List<String>,
        justification: String
    ): Flowable<AccountModel> =
        configRepository.loadCurrentPlan().flatMapPublisher { status ->
            when (status.token) {
                // A stored plan without a token fails the stream here, and the server is never
                // contacted.
                null -> Flowable.error(Exception("Empty token"))
                else -> CancelSubscriptionBody(
                    token = status.token,
                    survey = reasons,
                    justification = justification
                )
                    .let {
                        paymentRepository
                            .updateAccount(it)
                            .map { subscriptionStatus ->
                                configRepository.setCurrentPlan(subscriptionStatus)
                                subscriptionStatus
                            }
                    }
            }
        }

}
