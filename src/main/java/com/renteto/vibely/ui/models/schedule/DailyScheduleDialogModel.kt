/*
 * Pairs a day Int with a MutableLiveData of ScheduleType; copy() keeps the same LiveData instance.
 */
package com.renteto.vibely.ui.models.schedule

import androidx.lifecycle.MutableLiveData
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType

data class DailyScheduleDialogModel(val day: Int, val selectedSchedule: MutableLiveData<ScheduleType>)
