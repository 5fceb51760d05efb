/*
 * Gives each SubscriptionPlan a case number by ordinal: PREMIUM 1, LITE 2, GRACE_PERIOD 3, and 0
 * for any other constant.
 */
package com.renteto.vibely.ui.onboarding.plan;

// Ordinal lookup table used by switch statements over SubscriptionPlan.
public final class PlanTierSwitchMap {
    public static final int[] subscriptionPlanMap;

    static {
        subscriptionPlanMap = new int[SubscriptionPlan.values().length];
        subscriptionPlanMap[SubscriptionPlan.PREMIUM.ordinal()] = 1;
        subscriptionPlanMap[SubscriptionPlan.LITE.ordinal()] = 2;
        subscriptionPlanMap[SubscriptionPlan.GRACE_PERIOD.ordinal()] = 3;
    }
}
