/*
 * Contract for producing a schedule summary body as a Single.
 */
package com.renteto.vibely.vibelycall.mode

import com.renteto.vibely.vibelycall.models.schedule.ScheduleBody
import io.reactivex.Single

interface SummaryProvider {
	fun get(): Single<ScheduleBody>
}
