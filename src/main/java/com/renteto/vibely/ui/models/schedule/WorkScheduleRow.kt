/*
 * RowModel row holding a name plus start and end times as Strings.
 */
package com.renteto.vibely.ui.models.schedule

import com.renteto.vibely.vibelycall.models.screens.RowModel

data class WorkScheduleRow(override val id: Int, val name: String, val startTime: String, val endTime: String) : RowModel
