/*
 * Lists the actions a settings entry can trigger on the settings screen.
 */
package com.renteto.vibely.ui.dashboard.settings

enum class SettingsAction {
    BOOK_SETTINGS, OVERLAY_FUNCTIONS, BLACKLIST, SMART_FEATURES, CALENDAR_SYNC,  SCHEDULE,
    SHARE, FEEDBACK, ABOUT, ACCOUNT
}
