package com.renteto.vibely.ui.settings

/**
 * Icon, title and description are resource ids; premium options are locked on the LITE plan and
 * visible shows the row's "new" mark.
 */
data class SettingsItemContent(
    val iconRes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
    val premium: Boolean = false,
    val visible: Boolean = false,
)
