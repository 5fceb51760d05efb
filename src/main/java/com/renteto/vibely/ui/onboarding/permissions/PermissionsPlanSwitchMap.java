/*
 * Looks up a case number by SubscriptionPlan ordinal: PREMIUM 1, LITE 2, GRACE_PERIOD 3.
 */
package com.renteto.vibely.ui.onboarding.permissions;

import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan;

// Ordinal lookup table used by switch statements over SubscriptionPlan.
public final class PermissionsPlanSwitchMap {
    public static final int[] subscriptionPlanMap;

    static {
        // Sized from values().length, so any plan with no entry below reads 0, the int array
        // default, instead of raising an index error.
        subscriptionPlanMap = new int[SubscriptionPlan.values().length];
        subscriptionPlanMap[SubscriptionPlan.PREMIUM.ordinal()] = 1;
        subscriptionPlanMap[SubscriptionPlan.LITE.ordinal()] = 2;
        subscriptionPlanMap[SubscriptionPlan.GRACE_PERIOD.ordinal()] = 3;
    }
}
