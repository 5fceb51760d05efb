/*
 * Three static tables turn enum constants into case numbers looked up by ordinal. Both
 * OnboardingOrigin tables give SETTINGS, MANAGE_SUBSCRIPTION, CONTACT_BANNER and RECENT_BANNER 1
 * to 4, and the ExitReason table gives EXIT_DIALOG, EXIT_WALKTHROUGH and EXIT_CANCEL 1 to 3.
 */
package com.renteto.vibely.ui.tutorial;

import com.renteto.vibely.ui.onboarding.OnboardingOrigin;
import com.renteto.vibely.vibelycall.models.rows.walkthrough.ExitReason;

// Ordinal lookup tables used by switch statements over OnboardingOrigin and ExitReason.
public final class TutorialSwitchMap {
    /**
     * The static blocks run in source order, so onboardingOriginMap is filled first even though
     * exitReasonMap is declared first; the order has no effect because no table reads another.
     */
    public static final int[] exitReasonMap;
    public static final int[] onboardingOriginMap;
    public static final int[] onboardingOriginMapAlt;

    static {
        // Sized from values().length, so an OnboardingOrigin not listed below reads 0, the int
        // array default.
        onboardingOriginMap = new int[OnboardingOrigin.values().length];
        onboardingOriginMap[OnboardingOrigin.SETTINGS.ordinal()] = 1;
        onboardingOriginMap[OnboardingOrigin.MANAGE_SUBSCRIPTION.ordinal()] = 2;
        onboardingOriginMap[OnboardingOrigin.CONTACT_BANNER.ordinal()] = 3;
        onboardingOriginMap[OnboardingOrigin.RECENT_BANNER.ordinal()] = 4;
    }

    static {
        // A fourth or later ExitReason constant would read 0 here.
        exitReasonMap = new int[ExitReason.values().length];
        exitReasonMap[ExitReason.EXIT_DIALOG.ordinal()] = 1;
        exitReasonMap[ExitReason.EXIT_WALKTHROUGH.ordinal()] = 2;
        exitReasonMap[ExitReason.EXIT_CANCEL.ordinal()] = 3;
    }

    static {
        // Holds the same entries as onboardingOriginMap but in a separate array, so the two tables
        // can be changed apart.
        onboardingOriginMapAlt = new int[OnboardingOrigin.values().length];
        onboardingOriginMapAlt[OnboardingOrigin.SETTINGS.ordinal()] = 1;
        onboardingOriginMapAlt[OnboardingOrigin.MANAGE_SUBSCRIPTION.ordinal()] = 2;
        onboardingOriginMapAlt[OnboardingOrigin.CONTACT_BANNER.ordinal()] = 3;
        onboardingOriginMapAlt[OnboardingOrigin.RECENT_BANNER.ordinal()] = 4;
    }
}
