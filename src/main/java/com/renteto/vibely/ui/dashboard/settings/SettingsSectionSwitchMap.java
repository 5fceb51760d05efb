package com.renteto.vibely.ui.dashboard.settings;

public final class SettingsSectionSwitchMap {
    /**
     * Covers ten SectionKind constants numbered 1 to 10 in the order listed, not in declaration
     * order; for example ACCOUNT always reads 10 whatever its ordinal.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind = new int[SectionKind.values().length];

    static {
        // Case numbers follow the listing here, so inserting a constant mid-list needs a new index
        // rather than renumbering the rest.
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SectionKind.BOOK_SETTINGS.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SectionKind.OVERLAY_FUNCTIONS.ordinal()] = 2;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SectionKind.BLACKLIST.ordinal()] = 3;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SectionKind.SMART_FEATURES.ordinal()] = 4;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SectionKind.SCHEDULE.ordinal()] = 5;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SectionKind.CALENDAR_SYNC.ordinal()] = 6;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SectionKind.SHARE.ordinal()] = 7;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SectionKind.FEEDBACK.ordinal()] = 8;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SectionKind.ABOUT.ordinal()] = 9;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SectionKind.ACCOUNT.ordinal()] = 10;
    }
}
