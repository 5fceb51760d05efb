/*
 * Turns each SettingsAction into a case number from 1 to 10 in the order listed, so code that
 * switches on a settings entry picks its branch from table[action.ordinal()].
 */
package com.renteto.vibely.ui.dashboard.settings;

public final class SettingsSectionSwitchMap {
    /**
     * Its length follows SettingsAction.values(), so every ordinal stays in range; the stored
     * numbers are case labels, not ordinals, and do not change if the constants are reordered.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind = new int[SettingsAction.values().length];

    static {
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SettingsAction.BOOK_SETTINGS.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SettingsAction.OVERLAY_FUNCTIONS.ordinal()] = 2;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SettingsAction.BLACKLIST.ordinal()] = 3;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SettingsAction.SMART_FEATURES.ordinal()] = 4;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SettingsAction.SCHEDULE.ordinal()] = 5;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SettingsAction.CALENDAR_SYNC.ordinal()] = 6;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SettingsAction.SHARE.ordinal()] = 7;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SettingsAction.FEEDBACK.ordinal()] = 8;
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SettingsAction.ABOUT.ordinal()] = 9;
        // ACCOUNT maps to 10; a SettingsAction not listed in this block reads 0, which selects no
        // numbered case.
        $SwitchMap$com$renteto$vibely$ui$dashboard$settings$SectionKind[SettingsAction.ACCOUNT.ordinal()] = 10;
    }
}
