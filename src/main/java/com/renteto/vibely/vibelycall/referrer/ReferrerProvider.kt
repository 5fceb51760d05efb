/*
 * Declares a source that fetches install referrer data as a Completable.
 */
package com.renteto.vibely.vibelycall.referrer

import io.reactivex.Completable

interface ReferrerProvider {
  fun fetchReferrer(): Completable
}
