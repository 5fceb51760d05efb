package com.renteto.vibely.ui.settings

/**
 * Icon, title and description are resource ids. Every option counts as premium unless isPremium is
 * set to false.
 */
data class SettingsRowOption(
    val icon: Int,
    val title: Int,
    val description: Int,
    val new: Boolean = false,
    val isPremium: Boolean = true,
)
