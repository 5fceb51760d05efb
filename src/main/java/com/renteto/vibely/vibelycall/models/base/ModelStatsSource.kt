package com.renteto.vibely.vibelycall.models.base

import f.b.m

/**
 * Gives per-entity streams of a timestamp and a count.
 */
abstract class ModelStatsSource<T : BaseEntity> {
    abstract fun observeTimestamp(entity: T): m<Long>

    abstract fun observeCount(entity: T): m<Int>
}
