/*
 * Streams reminder time frames for a caller: it builds the caller's CallOption, fetches the remote
 * note for it, and maps each emitted note to the time frame of its server availability.
 */
package com.renteto.vibely.vibelycall.usecases.postcall.impl

import com.renteto.vibely.vibelycall.notes.NoteRemoteSource
import com.renteto.vibely.vibelycall.models.reminder2.RemindMeTimeFrame
import com.renteto.vibely.vibelycall.usecases.postcall.GetPostCallOptionBodyUseCase
import com.renteto.vibely.vibelycall.usecases.postcall.ObservePostCallOptionUseCase
import io.reactivex.Flowable

class ObservePostCallOptionUseCaseImpl(
        private val getPostCallOptionBodyUseCase: GetPostCallOptionBodyUseCase,
        private val remindersRemote: NoteRemoteSource
) : ObservePostCallOptionUseCase {

    /**
     * A note whose serverAvailability is null throws NullPointerException and ends the stream with
     * that error.
     */
    override fun observePostCallOption(callerNumber: String): Flowable<RemindMeTimeFrame> {
        return getPostCallOptionBodyUseCase.getPostCallOptionBody(callerNumber)
                .flatMapPublisher { postCallOption ->
                    remindersRemote.fetchRemoteNote(postCallOption)
                            .map { it.serverAvailability!!.toTimeFrame() }
                }
    }
}
