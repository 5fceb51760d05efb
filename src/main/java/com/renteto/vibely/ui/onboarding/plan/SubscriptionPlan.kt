/*
 * Enumerates three subscription plan values, one of them a grace period.
 */
package com.renteto.vibely.ui.onboarding.plan

enum class SubscriptionPlan {
    PREMIUM,
    LITE,
    GRACE_PERIOD
}
