/*
 * Carries work and daily schedule rows together, and either list defaults to empty, so a caller
 * may set only one.
 */
package com.renteto.vibely.ui.events.schedule

import com.renteto.vibely.ui.models.schedule.DailyScheduleRow
import com.renteto.vibely.ui.models.schedule.WorkScheduleRow

data class ScheduleViewStateEvent(
	val workScheduleList: List<WorkScheduleRow> = emptyList(),
	val dailyScheduleList: List<DailyScheduleRow> = emptyList(),
)
