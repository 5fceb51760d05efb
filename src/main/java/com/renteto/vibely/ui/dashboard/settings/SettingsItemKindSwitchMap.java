/*
 * Builds two tables with the same mapping from SettingsItemType to case numbers, SECTION to 1 and
 * OPTION to 2, both filled once when the class initializes.
 */
package com.renteto.vibely.ui.dashboard.settings;

public final class SettingsItemKindSwitchMap {
    public static final int[] $SwitchMap$com$renteto$vibely$ui$model$settings$SettingsItemKind = new int[com.renteto.vibely.ui.settings.SettingsItemType.values().length];
    /**
     * Blank final, assigned only in the static block after the first table is filled.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$ui$model$settings$SettingsItemKind$;

    static {
        $SwitchMap$com$renteto$vibely$ui$model$settings$SettingsItemKind[com.renteto.vibely.ui.settings.SettingsItemType.SECTION.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$model$settings$SettingsItemKind[com.renteto.vibely.ui.settings.SettingsItemType.OPTION.ordinal()] = 2;
        // A separate array, so a write to one table never shows up in the other; unlisted types
        // read 0 in both.
        $SwitchMap$com$renteto$vibely$ui$model$settings$SettingsItemKind$ = new int[com.renteto.vibely.ui.settings.SettingsItemType.values().length];
        $SwitchMap$com$renteto$vibely$ui$model$settings$SettingsItemKind$[com.renteto.vibely.ui.settings.SettingsItemType.SECTION.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$model$settings$SettingsItemKind$[com.renteto.vibely.ui.settings.SettingsItemType.OPTION.ordinal()] = 2;
    }
}
