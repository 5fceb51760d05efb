/*
 * Distinguishes two kinds of settings row: section and option.
 */
package com.renteto.vibely.ui.settings

enum class SettingsItemType {
    SECTION,
    OPTION
}
