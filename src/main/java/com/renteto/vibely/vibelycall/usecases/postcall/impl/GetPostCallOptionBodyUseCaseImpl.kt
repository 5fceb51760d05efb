/*
 * Builds a CallOption for a caller by reading the schedule body from the SummaryProvider, then
 * collecting every account-info item from the calendar repository into one list.
 */
package com.renteto.vibely.vibelycall.usecases.postcall.impl

import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository as RemoteConfigRepository
import com.renteto.vibely.vibelycall.models.book.CallOption
import com.renteto.vibely.vibelycall.usecases.postcall.GetPostCallOptionBodyUseCase
import com.renteto.vibely.vibelycall.mode.SummaryProvider
import io.reactivex.Single

class GetPostCallOptionBodyUseCaseImpl(
        private val calendarRepository: RemoteConfigRepository,
        private val getScheduleRequestBodyUseCase: SummaryProvider

) : GetPostCallOptionBodyUseCase {

    override fun getPostCallOptionBody(callerNumber: String): Single<CallOption> {
        // The account stream is read only after the schedule body arrives; toList waits for it to
        // complete, and an empty stream gives an empty eventList.
        return getScheduleRequestBodyUseCase.get()
                .flatMap { scheduleBody ->
                    calendarRepository.getAccountInfo()
                            .toList()
                            .map {
                                CallOption(
                                        caller = callerNumber,
                                        schedule = scheduleBody,
                                        eventList = it
                                )
                            }
                }
    }
}
