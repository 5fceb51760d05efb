package com.renteto.vibely.ui.events.settings

import com.renteto.vibely.ui.items.settings.SettingsEntry
import com.renteto.vibely.ui.items.settings.SettingsItemContent

/**
 * Entries are fixed to SettingsItemContent; equality compares the full list.
 */
data class SettingsOptionsEvent(val list: List<SettingsEntry<SettingsItemContent>>)
