/*
 * Declares an empty marker interface that SettingsFragment implements.
 */
package com.renteto.vibely.ui.dashboard.settings

interface SettingsView
