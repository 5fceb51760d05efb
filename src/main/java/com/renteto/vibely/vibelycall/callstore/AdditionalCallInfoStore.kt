/*
 * Contract for looking up AdditionalCallInfo by id as a Maybe and saving it as a Completable.
 */
package com.renteto.vibely.vibelycall.callstore

import com.renteto.vibely.vibelycall.models.call.AdditionalCallInfo
import io.reactivex.Completable
import io.reactivex.Maybe

interface AdditionalCallInfoStore {
    fun getAdditionalCallInfoById(id: String): Maybe<AdditionalCallInfo>
    fun saveInfo(info: AdditionalCallInfo): Completable
}
