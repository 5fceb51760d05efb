package com.renteto.vibely.ui.dashboard.settings.blacklist

/**
 * Marker interface implemented by [BlackListFragment].
 */
interface ViewCacheOwner
