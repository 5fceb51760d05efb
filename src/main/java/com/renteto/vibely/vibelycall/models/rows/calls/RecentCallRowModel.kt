/*
 * One list row for a recent call, keyed by id, with selection off by default.
 */
package com.renteto.vibely.vibelycall.models.rows.calls

import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.screens.RowModel

data class RecentCallRowModel(
    override val id: Int,
    val fullCallInfo: FullCallInfo,
    val isSelected: Boolean = false,
) : RowModel
