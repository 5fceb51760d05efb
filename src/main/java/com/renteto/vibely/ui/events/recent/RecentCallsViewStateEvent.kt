/*
 * Carries the recent call rows as a single list payload.
 */
package com.renteto.vibely.ui.events.recent

import com.renteto.vibely.vibelycall.models.rows.calls.RecentCallRowModel

data class RecentCallsViewStateEvent(val list: List<RecentCallRowModel>)
