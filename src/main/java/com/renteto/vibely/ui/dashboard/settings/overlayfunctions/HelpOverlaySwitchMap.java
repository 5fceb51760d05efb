/*
 * Builds two tables at class initialization. FunctionOverlayType OPTION_INFO and WALKTHROUGH_INFO
 * map to 1 and 2. OverlayType BLOCK, BML, TML and RML map to 1 through 4, the same numbers
 * CallOverlayModeSwitchMap in this package uses.
 */
package com.renteto.vibely.ui.dashboard.settings.overlayfunctions;

public final class HelpOverlaySwitchMap {
    public static final int[] $SwitchMap$com$renteto$vibely$ui$walkthrough$overlay$HelpOverlayOption = new int[com.renteto.vibely.ui.events.function.FunctionOverlayType.values().length];
    /**
     * Blank final, assigned in the static block after the first table is done.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode;

    static {
        $SwitchMap$com$renteto$vibely$ui$walkthrough$overlay$HelpOverlayOption[com.renteto.vibely.ui.events.function.FunctionOverlayType.OPTION_INFO.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$walkthrough$overlay$HelpOverlayOption[com.renteto.vibely.ui.events.function.FunctionOverlayType.WALKTHROUGH_INFO.ordinal()] = 2;
        // A separate array for overlay types; a type not named below reads 0, so a switch on it
        // reaches no numbered case.
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode = new int[com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType.values().length];
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType.BLOCK.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType.BML.ordinal()] = 2;
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType.TML.ordinal()] = 3;
        $SwitchMap$com$renteto$vibely$vibelycall$models$overlay$mode$CallOverlayMode[com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType.RML.ordinal()] = 4;
    }
}
