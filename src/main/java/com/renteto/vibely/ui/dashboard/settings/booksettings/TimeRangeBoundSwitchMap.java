/*
 * Builds two tables that map Edge.START to 1 and Edge.END to 2, both filled once during class
 * initialization for callers that switch on an edge.
 */
package com.renteto.vibely.ui.dashboard.settings.booksettings;

public final class TimeRangeBoundSwitchMap {
    public static final int[] $SwitchMap$com$renteto$vibely$ui$model$booksettings$TimeRangeBound = new int[com.renteto.vibely.ui.position.Edge.values().length];
    /**
     * Blank final, set in the static block to a second array with the same contents as the first.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$ui$model$booksettings$TimeRangeBound$;

    static {
        $SwitchMap$com$renteto$vibely$ui$model$booksettings$TimeRangeBound[com.renteto.vibely.ui.position.Edge.START.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$model$booksettings$TimeRangeBound[com.renteto.vibely.ui.position.Edge.END.ordinal()] = 2;
        // A fresh array, so the two tables are independent; an Edge other than START or END reads
        // 0.
        $SwitchMap$com$renteto$vibely$ui$model$booksettings$TimeRangeBound$ = new int[com.renteto.vibely.ui.position.Edge.values().length];
        $SwitchMap$com$renteto$vibely$ui$model$booksettings$TimeRangeBound$[com.renteto.vibely.ui.position.Edge.START.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$model$booksettings$TimeRangeBound$[com.renteto.vibely.ui.position.Edge.END.ordinal()] = 2;
    }
}
