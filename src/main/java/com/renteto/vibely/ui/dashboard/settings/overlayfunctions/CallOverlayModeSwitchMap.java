/*
 * Maps the OverlayType constants BLOCK, BML, TML and RML to case numbers 1 to 4, filled once at
 * class initialization, so a switch on an overlay type uses table[type.ordinal()].
 */
package com.renteto.vibely.ui.dashboard.settings.overlayfunctions;

public final class CallOverlayModeSwitchMap {
    /**
     * Its length is taken from OverlayType.values(), which keeps each ordinal in range; types not
     * listed read 0.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode = new int[com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType.values().length];

    static {
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType.BLOCK.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType.BML.ordinal()] = 2;
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType.TML.ordinal()] = 3;
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType.RML.ordinal()] = 4;
    }
}
