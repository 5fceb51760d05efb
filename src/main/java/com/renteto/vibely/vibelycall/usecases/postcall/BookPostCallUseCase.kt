/*
 * Contract for post-call booking: bookCall books a phone number as a Completable, and
 * getBookOption assembles a BookOptionBody for a caller.
 */
package com.renteto.vibely.vibelycall.usecases.postcall

import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import io.reactivex.Completable
import io.reactivex.Single

interface BookPostCallUseCase  {
    fun bookCall(displayName: String, phoneNumber: String): Completable
    fun getBookOption(callerNumber: String): Single<BookOptionBody>
}
