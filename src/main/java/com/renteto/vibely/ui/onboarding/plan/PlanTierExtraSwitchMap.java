/*
 * Four separate tables each give PREMIUM 1 and LITE 2 by SubscriptionPlan ordinal. None of them
 * lists GRACE_PERIOD or any other constant, so those read 0, unlike PlanTierSwitchMap, which gives
 * GRACE_PERIOD 3.
 */
package com.renteto.vibely.ui.onboarding.plan;

// Ordinal lookup tables used by several switch statements over SubscriptionPlan.
public final class PlanTierExtraSwitchMap {
    public static final int[] subscriptionPlanMap;
    /**
     * The three Alt arrays hold the same values as subscriptionPlanMap, but each is its own array,
     * so a change to one table leaves the others as they are.
     */
    public static final int[] subscriptionPlanMapAlt;
    public static final int[] subscriptionPlanMapAlt2;
    public static final int[] subscriptionPlanMapAlt3;

    static {
        // The length comes from values().length, so every ordinal indexes a valid slot even if
        // constants are added to the enum.
        subscriptionPlanMap = new int[SubscriptionPlan.values().length];
        subscriptionPlanMap[SubscriptionPlan.PREMIUM.ordinal()] = 1;
        subscriptionPlanMap[SubscriptionPlan.LITE.ordinal()] = 2;
    }

    static {
        subscriptionPlanMapAlt = new int[SubscriptionPlan.values().length];
        subscriptionPlanMapAlt[SubscriptionPlan.PREMIUM.ordinal()] = 1;
        subscriptionPlanMapAlt[SubscriptionPlan.LITE.ordinal()] = 2;
    }

    static {
        subscriptionPlanMapAlt2 = new int[SubscriptionPlan.values().length];
        subscriptionPlanMapAlt2[SubscriptionPlan.PREMIUM.ordinal()] = 1;
        subscriptionPlanMapAlt2[SubscriptionPlan.LITE.ordinal()] = 2;
    }

    static {
        subscriptionPlanMapAlt3 = new int[SubscriptionPlan.values().length];
        subscriptionPlanMapAlt3[SubscriptionPlan.PREMIUM.ordinal()] = 1;
        subscriptionPlanMapAlt3[SubscriptionPlan.LITE.ordinal()] = 2;
    }
}
