/*
 * Maps WalkthroughType to case numbers, WALKTHROUGH_INFO to 1 and WALKTHROUGH_HOW to 2, once at
 * class initialization.
 */
package com.renteto.vibely.ui.dashboard.settings.calendarsync;

public final class WalkthroughPageSwitchMap {
    /**
     * Walkthrough types not listed keep the default 0 and match no case.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$ui$walkthrough$WalkthroughPage = new int[com.renteto.vibely.ui.events.WalkthroughType.values().length];

    static {
        $SwitchMap$com$renteto$vibely$ui$walkthrough$WalkthroughPage[com.renteto.vibely.ui.events.WalkthroughType.WALKTHROUGH_INFO.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$walkthrough$WalkthroughPage[com.renteto.vibely.ui.events.WalkthroughType.WALKTHROUGH_HOW.ordinal()] = 2;
    }
}
