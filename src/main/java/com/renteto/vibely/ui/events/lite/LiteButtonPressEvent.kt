/*
 * Carries one subscription plan, and data class equality compares that plan.
 */
package com.renteto.vibely.ui.events.lite

import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan

data class LiteButtonPressEvent(val plan: SubscriptionPlan)
