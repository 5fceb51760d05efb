/*
 * List row showing one synced calendar's account under a row id.
 */
package com.renteto.vibely.vibelycall.models.sync

import com.renteto.vibely.vibelycall.models.screens.RowModel

data class SyncedCalendarRow(
        override val id: Int,
        val account: String
) : RowModel
