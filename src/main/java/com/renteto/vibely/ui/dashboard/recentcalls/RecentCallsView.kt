/*
 * Marker interface implemented by RecentCallsFragment; it declares no members.
 */
package com.renteto.vibely.ui.dashboard.recentcalls

interface RecentCallsView
