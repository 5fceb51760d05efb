/*
 * RowModel row for one day's ScheduleType; the id property implements RowModel's id, and day and
 * type are extra fields.
 */
package com.renteto.vibely.ui.models.schedule

import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType
import com.renteto.vibely.vibelycall.models.screens.RowModel

data class DailyScheduleRow(override val id: Int, val day: Int, val scheduleType: ScheduleType) : RowModel
