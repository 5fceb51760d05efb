/*
 * Carries settings entries, each holding item content, as a single list.
 */
package com.renteto.vibely.ui.events.settings

import com.renteto.vibely.ui.settings.SettingsEntry
import com.renteto.vibely.ui.settings.SettingsItemContent

data class SettingsOptionsEvent(val list: List<SettingsEntry<SettingsItemContent>>)
