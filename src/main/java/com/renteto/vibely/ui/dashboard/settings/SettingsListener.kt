package com.renteto.vibely.ui.dashboard.settings

/**
 * A settings screen that can show its walkthrough info dialog.
 */
interface SettingsListener {
    fun showWalkthroughInfoDialog()
}
