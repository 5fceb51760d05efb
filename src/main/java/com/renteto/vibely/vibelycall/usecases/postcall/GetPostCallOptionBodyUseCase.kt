/*
 * Contract for turning a caller number into a CallOption, delivered once as a Single.
 */
package com.renteto.vibely.vibelycall.usecases.postcall

import com.renteto.vibely.vibelycall.models.book.CallOption
import io.reactivex.Single

interface GetPostCallOptionBodyUseCase  {
    fun getPostCallOptionBody(callerNumber: String): Single<CallOption>
}
