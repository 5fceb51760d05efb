/*
 * Carries one subscription plan and, unlike the data-class events, compares by reference.
 */
package com.renteto.vibely.ui.events.plan

import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan

class PlanEvent(
    val plan: SubscriptionPlan
)
