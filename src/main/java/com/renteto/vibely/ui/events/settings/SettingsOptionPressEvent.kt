/*
 * Carries the single settings action chosen by a press.
 */
package com.renteto.vibely.ui.events.settings

import com.renteto.vibely.ui.dashboard.settings.SettingsAction

data class SettingsOptionPressEvent(val option: SettingsAction)
