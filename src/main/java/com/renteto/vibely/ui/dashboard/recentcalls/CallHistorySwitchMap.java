/*
 * Builds two lookup tables with the same mapping from FullCallInfo.CallType to case numbers 1 to
 * 4. Both are filled once in the static initializer, before any caller can read them. Callers
 * index a table with type.ordinal() and switch on the result.
 */
package com.renteto.vibely.ui.dashboard.recentcalls;

public final class CallHistorySwitchMap {
    /**
     * Indexed by ordinal, and ordinals are read when the table is filled, so reordering the
     * CallType constants keeps lookups right; any constant not assigned below reads 0.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$vibelycall$models$calllog$CallLogEntry$CallType = new int[com.renteto.vibely.vibelycall.models.call.FullCallInfo.CallType.values().length];
    /**
     * Blank final, so it must be assigned exactly once in the static block; it holds the same
     * mapping as the first table.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$vibelycall$models$calllog$CallLogEntry$CallType$;

    static {
        // MISSED maps to 1, INCOMING to 2, OUTGOING to 3 and REJECTED to 4, so an OUTGOING call
        // reaches the third case.
        $SwitchMap$com$renteto$vibely$vibelycall$models$calllog$CallLogEntry$CallType[com.renteto.vibely.vibelycall.models.call.FullCallInfo.CallType.MISSED.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$vibelycall$models$calllog$CallLogEntry$CallType[com.renteto.vibely.vibelycall.models.call.FullCallInfo.CallType.INCOMING.ordinal()] = 2;
        $SwitchMap$com$renteto$vibely$vibelycall$models$calllog$CallLogEntry$CallType[com.renteto.vibely.vibelycall.models.call.FullCallInfo.CallType.OUTGOING.ordinal()] = 3;
        $SwitchMap$com$renteto$vibely$vibelycall$models$calllog$CallLogEntry$CallType[com.renteto.vibely.vibelycall.models.call.FullCallInfo.CallType.REJECTED.ordinal()] = 4;
        // Sized again from values().length, so each CallType ordinal fits even if constants are
        // added.
        $SwitchMap$com$renteto$vibely$vibelycall$models$calllog$CallLogEntry$CallType$ = new int[com.renteto.vibely.vibelycall.models.call.FullCallInfo.CallType.values().length];
        $SwitchMap$com$renteto$vibely$vibelycall$models$calllog$CallLogEntry$CallType$[com.renteto.vibely.vibelycall.models.call.FullCallInfo.CallType.MISSED.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$vibelycall$models$calllog$CallLogEntry$CallType$[com.renteto.vibely.vibelycall.models.call.FullCallInfo.CallType.INCOMING.ordinal()] = 2;
        $SwitchMap$com$renteto$vibely$vibelycall$models$calllog$CallLogEntry$CallType$[com.renteto.vibely.vibelycall.models.call.FullCallInfo.CallType.OUTGOING.ordinal()] = 3;
        $SwitchMap$com$renteto$vibely$vibelycall$models$calllog$CallLogEntry$CallType$[com.renteto.vibely.vibelycall.models.call.FullCallInfo.CallType.REJECTED.ordinal()] = 4;
    }
}
