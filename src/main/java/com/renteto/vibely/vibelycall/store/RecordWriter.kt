/*
 * Contract for persisting a CallerUrgentBody as a deferred Completable.
 */
package com.renteto.vibely.vibelycall.store

import com.renteto.vibely.vibelycall.models.report.CallerUrgentBody
import io.reactivex.Completable

interface RecordWriter {
    fun saveRecord(report: CallerUrgentBody): Completable
}
