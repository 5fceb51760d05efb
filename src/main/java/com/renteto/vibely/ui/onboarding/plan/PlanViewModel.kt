/*
 * Drives the onboarding plan screen, which offers a Premium and a Lite plan. It fills Premium's
 * price and trial length from a Play Billing SKU query and starts the Premium purchase through a
 * BillingClient it builds for itself. The Completable from initialize must complete before
 * launchPurchaseFlow runs, because that query stores the SKU details the purchase needs. Purchase
 * results come back through onPurchasesUpdated, which posts each one to the subscription gateway.
 * UI state leaves through Event LiveData and plain MutableLiveData fields, and all Rx
 * subscriptions sit in one CompositeDisposable.
 */
package com.renteto.vibely.ui.onboarding.plan

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.events.lite.LiteButtonPressEvent
import com.renteto.vibely.ui.events.lite.PlanSelectedEvent
import com.renteto.vibely.ui.onboarding.OnboardingOrigin
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.domain.billing.BillingGateway
import com.renteto.vibely.vibelycall.domain.billing.BillingMarker
import com.renteto.vibely.vibelycall.domain.billing.SubscriptionGateway
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.subscription.SubscriptionSku
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import com.renteto.vibely.vibelycall.models.rows.plans.BillingPeriod
import com.renteto.vibely.vibelycall.models.rows.plans.Plan
import com.renteto.vibely.vibelycall.models.rows.plans.PlanFeatureRow
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign

class PlanViewModel(
    private val googlePlaySkuUseCase: BillingGateway,
    private val paymentUseCase: SubscriptionGateway,
    private val reportAnalyticsEventUseCase: AnalyticsTracker,
    private val configRepository: ConfigRepository
) : ViewModel(), BillingMarker, PurchasesUpdatedListener {
    /**
     * Holds the plan handed back when Lite is confirmed. Both the subscription-status result in
     * initialize and setPendingPlan write it, so whichever runs last wins.
     */
    private var pendingPlan: SubscriptionPlan? = null
    private val disposables = CompositeDisposable()
    private val _dismissState = MutableLiveData<Event<DialogEvent>>()
    val dismissState: LiveData<Event<DialogEvent>> = _dismissState

    private val _liteSelectionState = MutableLiveData<Event<LiteButtonPressEvent>>()
    val liteSelectionState: LiveData<Event<LiteButtonPressEvent>> = _liteSelectionState

    private val _progressState = MutableLiveData<Event<DialogEvent>>()
    val progressState: LiveData<Event<DialogEvent>> = _progressState

    private val _planFeaturesState = MutableLiveData<Event<PlanSelectedEvent>>()
    val planFeatures: LiveData<Event<PlanSelectedEvent>> = _planFeaturesState

    var source: OnboardingOrigin? = null
        private set

    /**
     * Set only when the SKU query in initialize emits. Reading it earlier, as launchPurchaseFlow
     * does, throws UninitializedPropertyAccessException.
     */
    private lateinit var premiumSkuDetails: SkuDetails

    /**
     * Starts on Premium, which matches the premium feature list that initialize posts and the
     * start-free-trial CTA text below.
     */
    val selectedPlan = MutableLiveData(SubscriptionPlan.PREMIUM)
    val ctaTextResId = MutableLiveData(R.string.start_free_trial)

    /**
     * Built once at construction, with this view model as the argument. The view model implements
     * PurchasesUpdatedListener, and onPurchasesUpdated handles purchase outcomes.
     */
    private val billingClient: BillingClient = googlePlaySkuUseCase.createClient(this)

    /**
     * Feature ids 1 to 4 here and 5 to 6 in liteFeatures are unique across both lists.
     */
    private val premiumFeatures =
        listOf(
            PlanFeatureRow(
                1,
                R.drawable.ic_phone_24dp,
                R.string.all_lite_features, R.string.spam_blocking_no_ads
            ),
            PlanFeatureRow(
                2,
                R.drawable.ic_sms_24dp,
                R.string.dont_be_rude,
                R.string.dont_be_rude_description
            ),
            PlanFeatureRow(
                3,
                R.drawable.playlist_add_check_24px,
                R.string.get_things_done,
                R.string.get_things_done_description
            ),
            PlanFeatureRow(
                4,
                R.drawable.ic_person_24dp,
                R.string.tech_built_for_you,
                R.string.tech_built_for_you_description
            )
        )

    private val liteFeatures =
        listOf(
            PlanFeatureRow(
                5,
                R.drawable.phone_disabled_24px,
                R.string.spam_blocking, R.string.spam_blocking_description
            ),
            PlanFeatureRow(6, R.drawable.ic_block_24dp, R.string.no_ads, R.string.no_ads_description)
        )

    /**
     * Premium comes first and Lite last, and getPlanInfo relies on that order. Premium starts with
     * a fixed price text and a trial length of 1, which initialize overwrites with store values.
     * Premium must keep a non-null price and freeTrialPeriod because initialize dereferences both
     * with !!.
     */
    private val plans = listOf(
        Plan(
            R.string.premium,
            R.drawable.gold_background_transition,
            R.color.BLACK,
            R.color.premium100,
            price = MutableLiveData("$28.99"),
            recurrence = BillingPeriod.MONTHLY,
            freeTrialEnabled = true,
            freeTrialPeriod = MutableLiveData(1)
        ),
        Plan(
            R.string.lite,
            R.drawable.lite_background_transition,
            R.color.BLACK,
            R.color.WHITE,
        )
    )

    /**
     * Disposing here cancels pending purchase posts and the status and logging streams, so none of
     * them write LiveData after the view model is gone.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun initialize(source: OnboardingOrigin?): Completable {
        this.source = source
        // Posts the premium feature list right away, so the list is filled before any network
        // result arrives.
        _planFeaturesState.value = Event(PlanSelectedEvent(premiumFeatures))
        // The server's plan string is uppercased and matched with valueOf, so "lite" becomes LITE.
        // A name with no matching constant makes valueOf throw, which ends this stream in the
        // error handler and leaves pendingPlan unchanged.
        disposables += paymentUseCase.getSubscriptionStatus()
            .map { subscriptionStatus ->
                pendingPlan = SubscriptionPlan.valueOf(subscriptionStatus.plan.uppercase())
            }
            .subscribe(SubscriptionConsumer, ErrorReporter.handleEmptyError())

        // Only the premium SKU is queried, so details[0] is taken as its entry. An empty result
        // makes that index throw, and the returned Completable fails.
        return googlePlaySkuUseCase
            .querySkuDetails(billingClient, listOf(SubscriptionSku.PREMIUM.value), BillingClient.SkuType.SUBS)
            .map { details ->
                premiumSkuDetails = details[0]
                details[0]
            }.observeOn(AndroidSchedulers.mainThread())
            .map { skuDetails ->
                plans.first().apply {
                    System.out.print("skuDetails.price : " + skuDetails.price)
                    // The chain moves to the main thread before this point because setting a
                    // MutableLiveData value off the main thread throws. For example, a trial
                    // period of "P1W" stores 7 here.
                    price!!.value = skuDetails.price
                    freeTrialPeriod!!.value = parseTrialDays(skuDetails.freeTrialPeriod)
                }
            }.ignoreElement()
    }

    /**
     * Premium maps to the first plan, and Lite or any other value maps to the last.
     */
    fun getPlanInfo(supportedPlan: SubscriptionPlan): Plan = when (supportedPlan) {
        SubscriptionPlan.PREMIUM -> plans.first()
        SubscriptionPlan.LITE -> plans.last()
        else -> plans.last()
    }

    /**
     * Needs premiumSkuDetails, so it must run after initialize's Completable completes. The
     * purchase outcome is handled in onPurchasesUpdated; this subscription's success action does
     * nothing.
     */
    fun launchPurchaseFlow(activity: Activity) {
        disposables += googlePlaySkuUseCase.launchBillingFlow(activity, billingClient, premiumSkuDetails)
            .subscribe(PurchaseFlowAction, ErrorReporter.handleEmptyError())

    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Any other response code, or a null list, is dropped with no state change.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Each purchase is posted on its own, and every successful post emits a progress event
            // on the main thread, so two purchases give two events.
            purchases.forEach { purchase ->
                disposables += paymentUseCase.postPurchase(
                    PurchaseDetails(
                        purchase.orderId,
                        purchase.purchaseState,
                        purchase.purchaseTime,
                        purchase.purchaseToken,
                        purchase.isAcknowledged,
                        purchase.sku,
                        purchase.signature,
                        purchase.developerPayload
                    )
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    _progressState.value = Event(DialogEvent())
                }, ErrorReporter.handleEmptyError())
            }
        }
    }

    /**
     * Premium gives the monthly text and Lite the yearly one. Any other value returns 0, which is
     * not a valid resource id.
     */
    fun getRecurrenceResId(supportedPlan: SubscriptionPlan): Int = when (supportedPlan) {
        SubscriptionPlan.PREMIUM -> R.string.month_recurrence
        SubscriptionPlan.LITE -> R.string.year_recurrence
        else -> 0
    }

    /**
     * Only Premium and Lite also swap the feature list and the call-to-action text. Any other
     * value changes selectedPlan alone.
     */
    fun selectPlan(plan: SubscriptionPlan) {
        selectedPlan.value = plan
        when (plan) {
            SubscriptionPlan.PREMIUM -> {
                _planFeaturesState.value = Event(PlanSelectedEvent(premiumFeatures))
                ctaTextResId.value = R.string.start_free_trial
            }
            SubscriptionPlan.LITE -> {
                _planFeaturesState.value = Event(PlanSelectedEvent(liteFeatures))
                ctaTextResId.value = R.string.use_vibely_lite
            }
            else ->  {}
        }
    }

    /**
     * Does nothing while selectedPlan holds null. Otherwise it emits the UI event first and then
     * logs analytics asynchronously.
     */
    fun confirmPlanSelection() {
        selectedPlan.value?.let { plan ->
            when (plan) {
                SubscriptionPlan.PREMIUM ->  {
                    _dismissState.value = Event(DialogEvent())
                    // An analytics event is logged, and markPlanSelected called, only when
                    // isPlanSelected emits true. With no source the name is "onboarding_" plus the
                    // lowercased event, giving onboarding_premium_plan_selected. With a source,
                    // the source's lowercased name becomes the prefix.
                    disposables += configRepository.isPlanSelected()
                        .map {
                            if (it) {
                                source?.let {
                                    reportAnalyticsEventUseCase.logEvent("${it.name.lowercase()}_${AnalyticsEvent.PREMIUM_PLAN_SELECTED.name.lowercase()}")
                                } ?: run {
                                    reportAnalyticsEventUseCase.logEvent("onboarding_${AnalyticsEvent.PREMIUM_PLAN_SELECTED.name.lowercase()}")
                                }
                                configRepository.markPlanSelected()
                            }
                        }
                        .subscribe(PremiumLogConsumer, ErrorReporter.handleEmptyError())
                }
                SubscriptionPlan.LITE -> {

                    // Carries pendingPlan when one is set, and LITE otherwise.
                    _liteSelectionState.value = Event(LiteButtonPressEvent(pendingPlan?.let {
                        it
                    } ?: run {
                        SubscriptionPlan.LITE
                    }))

                    // Follows the same logging rule as the Premium branch, using the free-plan
                    // event name.
                    disposables += configRepository.isPlanSelected()
                        .map {
                            if (it) {
                                source?.let {
                                    reportAnalyticsEventUseCase.logEvent("${it.name.lowercase()}_${AnalyticsEvent.FREE_PLAN_SELECTED.name.lowercase()}")
                                } ?: run {
                                    reportAnalyticsEventUseCase.logEvent("onboarding_${AnalyticsEvent.FREE_PLAN_SELECTED.name.lowercase()}")
                                }
                                configRepository.markPlanSelected()
                            }
                        }
                        .subscribe(LiteLogConsumer, ErrorReporter.handleEmptyError())
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the plan as the lowercase name "lite", the same form initialize turns back into an
     * enum with uppercase and valueOf.
     */
    fun saveLitePlan() {
        configRepository.setCurrentPlan(
            value = AccountModel(plan = SubscriptionPlan.LITE.name.lowercase())
        )
    }

    // Reads the trial length from an ISO-8601 period such as "P3D" or "P1W"; falls back to 7 days.
    private fun parseTrialDays(freeTrialPeriod: String): Int {
        // "P3D" takes the text between P and D, giving 3. "P1W" takes the text between P and W,
        // giving 1 * 7 = 7. A middle part that is not a plain integer makes toInt throw.
        val trialDays = when {
            freeTrialPeriod.contains("D") -> freeTrialPeriod
                .substringAfter("P").substringBefore("D").toInt()
            freeTrialPeriod.contains("W") -> freeTrialPeriod
                .substringBefore("W").substringAfter("P").toInt() * 7
            else -> 7
        }
        return trialDays
    }

    /**
     * Overwrites pendingPlan directly, including with null, which makes a later Lite confirmation
     * fall back to LITE.
     */
    fun setPendingPlan(plan: SubscriptionPlan?) {
        pendingPlan = plan
    }

    /**
     * These four objects are success handlers that do nothing, because the useful work happens in
     * the map steps or in the call itself.
     */
    object PremiumLogConsumer : Consumer<Unit> {
        override fun accept(t: Unit) {
            // no-op
        }
    }

    object LiteLogConsumer : Consumer<Unit> {
        override fun accept(t: Unit) {
            // no-op
        }
    }

    object PurchaseFlowAction : Action {
        override fun run() {
            // no-op
        }
    }

    object SubscriptionConsumer : Consumer<Unit> {
        override fun accept(t: Unit) {
            // no-op
        }
    }
}
