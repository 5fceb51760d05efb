package com.renteto.vibely.ui.dashboard.settings.smartfeatures;

import com.renteto.vibely.ui.events.WalkthroughType;

// Ordinal lookup table used by switch statements over WalkthroughType.
public final class SmartFeaturesSwitchMap {
    public static final int[] walkthroughTypeMap;

    static {
        // Only WALKTHROUGH_INFO gets a nonzero entry; every other WalkthroughType reads 0 and
        // takes the default path of the switch.
        walkthroughTypeMap = new int[WalkthroughType.values().length];
        walkthroughTypeMap[WalkthroughType.WALKTHROUGH_INFO.ordinal()] = 1;
    }
}
