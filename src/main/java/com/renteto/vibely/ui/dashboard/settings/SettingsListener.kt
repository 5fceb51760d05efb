package com.renteto.vibely.ui.dashboard.settings

/**
 * Marker type with no members.
 */
interface SettingsListener
