/*
 * Contract for picking which schedule type applies right now.
 */
package com.renteto.vibely.vibelycall.mode

import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType

interface ModeResolver {
	fun resolve(): ScheduleType
}
