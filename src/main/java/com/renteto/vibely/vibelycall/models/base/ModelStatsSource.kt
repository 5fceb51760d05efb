/*
 * Abstract contract for sources that give, per entity, a Long timestamp and an Int count as RxJava
 * Maybe values, which may complete without emitting.
 */
package com.renteto.vibely.vibelycall.models.base

import io.reactivex.Maybe

abstract class ModelStatsSource<T : BaseEntity> {
    abstract fun observeTimestamp(entity: T): Maybe<Long>

    abstract fun observeCount(entity: T): Maybe<Int>
}
