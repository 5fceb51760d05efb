/*
 * Books a caller after a call and builds the booking request body. bookCall sets BOOK as the
 * current call state and ends the call when the onboarding flag is true. It then checks for synced
 * calendar accounts: without them it fetches pending calls, and with them it starts the remote
 * booking separately and returns a call-count fetch tied to a toast string. getBookOption chains
 * the post-call option body, the standard event duration and the availabilities into one
 * BookOptionBody.
 */
package com.renteto.vibely.vibelycall.usecases.postcall.impl

import com.renteto.vibely.R
import com.renteto.vibely.ui.booking.availability.Weekday
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.models.book.BookAvailability
import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import com.renteto.vibely.vibelycall.bookSetting.BookSettingUseCase
import com.renteto.vibely.vibelycall.calendar.CalendarSyncStateUseCase
import com.renteto.vibely.vibelycall.usecases.postcall.BookPostCallUseCase
import com.renteto.vibely.vibelycall.usecases.postcall.GetPostCallOptionBodyUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.Completable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale

class BookPostCallUseCaseImpl(
        private val notificationRepository: CallLocalSource,
        private val currentCallRepository: CallSessionStore,
        private val getPostCallOptionBodyUseCase: GetPostCallOptionBodyUseCase,
        private val userRepository: UserSession,
        private val remindersRepository: NoteSyncSource,
        private val telephonyRepository: CallController,
        private val hasSyncedCalendarUseCase: CalendarSyncStateUseCase,
        private val configRepository: ConfigRepository,
        private val bookSettingUseCase: BookSettingUseCase
) : BookPostCallUseCase {

    /**
     * Sends the built body through updateRemoteNote; ignoreElements keeps only its completion or
     * error.
     */
    private fun bookWithOption(callerNumber: String): Completable {
        return getBookOption(callerNumber)
                .flatMapCompletable {
                    remindersRepository.updateRemoteNote(callerNumber, it).ignoreElements()
                }
    }

    override fun bookCall(displayName: String, phoneNumber: String): Completable {
        return Completable
                .fromCallable {
                    // fromCallable defers setState until subscription, so nothing happens unless
                    // the returned Completable is subscribed.
                    currentCallRepository.setState(CallOption.BOOK)
                }.andThen(
                        userRepository.observeOnboarding()
                                .map {
                                    // Either way the map yields Unit, which the following flatMap
                                    // ignores.
                                    if (it) {
                                        telephonyRepository.endCall()

                                    }
                                }
                )
                .flatMap {
                    hasSyncedCalendarUseCase.hasSyncedAccounts()
                }
                .flatMapCompletable {
                    // Without synced accounts no booking is sent.
                    if (it.not()) {
                        notificationRepository.fetchPendingCalls()
                    } else {
                        // Runs on its own subscription: bookCall does not wait for it, and its
                        // errors go to ErrorReporter instead of the caller.
                        bookWithOption(phoneNumber).subscribe({}, ErrorReporter.errorHandler())
                        notificationRepository.fetchCallCount(R.string.book_immediate_toast)
                    }

                }
    }

    /**
     * Exceptions thrown inside map, such as an unparsable time or a bad weekday index, become this
     * Single's error.
     */
    override fun getBookOption(callerNumber: String): Single<BookOptionBody> {
        return getPostCallOptionBodyUseCase.getPostCallOptionBody(callerNumber)
                .flatMap { postCallOption ->
                    configRepository.getStandardEventDuration().flatMap { duration ->

                        bookSettingUseCase.getAvailabilities().map { availabilityHoursWithDays ->
                            val days = arrayListOf<BookAvailability>()

                            availabilityHoursWithDays.forEach { availSchedule ->

                                val date12Format = SimpleDateFormat("h:mm aa", Locale.US)


                                // Locale.US makes the AM/PM marker parse the same way on any
                                // device locale.
                                val date24Format = SimpleDateFormat("HH:mm", Locale.US)

                                // Example: "1:30 PM" parses with h:mm aa and formats as "13:30".
                                val startHour = date24Format.format(date12Format.parse(availSchedule.hours.startTime))

                                val endHour = date24Format.format(date12Format.parse(availSchedule.hours.endTime))


                                // days starts as a fresh ArrayList so the MutableList cast below
                                // succeeds.
                                val avail = BookAvailability(
                                        startHour,
                                        endHour,
                                        days = arrayListOf()
                                )

                                // it.day indexes Weekday.values() in declaration order;
                                // Locale.ROOT keeps the lowercased name independent of device
                                // locale.
                                availSchedule.days.forEach {
                                    (avail.days as MutableList<String>).add(Weekday.values()[it.day].name.toLowerCase(Locale.ROOT))
                                }
                                days.add(avail)
                            }

                            // caller, schedule and eventList pass through unchanged from the
                            // post-call option body.
                            BookOptionBody(
                                    caller = postCallOption.caller,
                                    schedule = postCallOption.schedule,
                                    eventList = postCallOption.eventList,
                                    duration = duration,
                                    availabilities = days

                            )
                        }
                    }
                }
    }
}
