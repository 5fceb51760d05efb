/*
 * Holds two tables filled once at class initialization. One maps the SubscriptionPlan constants
 * PREMIUM, LITE and GRACE_PERIOD to 1, 2 and 3. The other maps the CancellationReason constants
 * EXPENSIVE, DONT_LIKE, DONT_NEED and OTHER to 1 through 4.
 */
package com.renteto.vibely.ui.dashboard.settings.managesubscription;

import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan;

public final class SubscriptionSwitchMap {
    /**
     * A SubscriptionPlan not listed below reads 0.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$ui$onboarding$plan$Subscription = new int[SubscriptionPlan.values().length];
    /**
     * Blank final, assigned in the static block after the plan table is filled.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$ui$dashboard$settings$managesubscription$CancellationReason;

    static {
        $SwitchMap$com$renteto$vibely$ui$onboarding$plan$Subscription[SubscriptionPlan.PREMIUM.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$onboarding$plan$Subscription[SubscriptionPlan.LITE.ordinal()] = 2;
        $SwitchMap$com$renteto$vibely$ui$onboarding$plan$Subscription[SubscriptionPlan.GRACE_PERIOD.ordinal()] = 3;
        // Sized from CancellationReason.values(), so DONT_NEED, for example, reads 3 at its
        // ordinal; a reason not listed reads 0.
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$managesubscription$CancellationReason = new int[CancellationReason.values().length];
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$managesubscription$CancellationReason[CancellationReason.EXPENSIVE.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$managesubscription$CancellationReason[CancellationReason.DONT_LIKE.ordinal()] = 2;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$managesubscription$CancellationReason[CancellationReason.DONT_NEED.ordinal()] = 3;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$managesubscription$CancellationReason[CancellationReason.OTHER.ordinal()] = 4;
    }
}
