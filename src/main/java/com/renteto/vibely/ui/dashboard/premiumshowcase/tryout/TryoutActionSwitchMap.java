/*
 * Fills a table, once when the class initializes, that turns an OverlayAction into a case number
 * from 1 to 4 for callers that switch on the looked-up value.
 */
package com.renteto.vibely.ui.dashboard.premiumshowcase.tryout;

/**
 * Maps enum ordinals to switch case indices.
 */
public final class TryoutActionSwitchMap {
    /**
     * Its length comes from values().length, so every ordinal indexes in range; a constant not
     * listed below keeps 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$ui$model$tryout$TryoutAction = new int[com.renteto.vibely.ui.models.overlay.OverlayAction.values().length];

    static {
        $SwitchMap$com$renteto$vibely$ui$model$tryout$TryoutAction[com.renteto.vibely.ui.models.overlay.OverlayAction.BLOCK.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$model$tryout$TryoutAction[com.renteto.vibely.ui.models.overlay.OverlayAction.TRY_ME_LATER.ordinal()] = 2;
        $SwitchMap$com$renteto$vibely$ui$model$tryout$TryoutAction[com.renteto.vibely.ui.models.overlay.OverlayAction.BOOK.ordinal()] = 3;
        $SwitchMap$com$renteto$vibely$ui$model$tryout$TryoutAction[com.renteto.vibely.ui.models.overlay.OverlayAction.REMIND.ordinal()] = 4;
    }
}
