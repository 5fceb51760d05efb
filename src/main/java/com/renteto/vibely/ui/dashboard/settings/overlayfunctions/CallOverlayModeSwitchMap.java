package com.renteto.vibely.ui.dashboard.settings.overlayfunctions;

public final class CallOverlayModeSwitchMap {
    /**
     * Separate table over CallOverlayMode; mirrors the copy in HelpOverlaySwitchMap, and unlisted
     * constants read 0.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode = new int[com.renteto.vibely.vibelycall.models.overlay.mode.CallOverlayMode.values().length];

    static {
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.overlay.mode.CallOverlayMode.BLOCK.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.overlay.mode.CallOverlayMode.BML.ordinal()] = 2;
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.overlay.mode.CallOverlayMode.TML.ordinal()] = 3;
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.overlay.mode.CallOverlayMode.RML.ordinal()] = 4;
    }
}
