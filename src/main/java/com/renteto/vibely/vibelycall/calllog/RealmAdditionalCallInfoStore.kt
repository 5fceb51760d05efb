/*
 * Reads and writes AdditionalCallInfo in the default Realm, converting to and from
 * CallDecisionEntity with toDbEntity and toExternal. Each method opens its own Realm inside a
 * deferred Rx source and closes it with use, so nothing runs until subscription and no instance is
 * kept between calls.
 */
package com.renteto.vibely.vibelycall.calllog

import com.renteto.vibely.vibelycall.callstore.AdditionalCallInfoStore
import com.renteto.vibely.vibelycall.models.call.AdditionalCallInfo
import com.renteto.vibely.vibelycall.models.call.db.CallDecisionEntity
import com.renteto.vibely.vibelycall.models.call.db.mapper.toDbEntity
import com.renteto.vibely.vibelycall.models.call.db.mapper.toExternal
import io.reactivex.Completable
import io.reactivex.Maybe
import io.realm.Realm
import timber.log.Timber

/**
 * Has no fields, so all persisted state lives in the default Realm.
 */
class RealmAdditionalCallInfoStore : AdditionalCallInfoStore {
    override fun getAdditionalCallInfoById(id: String): Maybe<AdditionalCallInfo> {
        return Maybe.fromCallable<AdditionalCallInfo> {
            val currentThread = Thread.currentThread()
            // The thread depends on the scheduler the caller subscribes on, which this log line
            // records.
            Timber.d("getAdditionalCallInfoById executed on ${currentThread.name}")
            // A missing entry yields null, so the Maybe completes empty
            Realm.getDefaultInstance().use { realm ->
                realm.where(CallDecisionEntity::class.java)
                        .and()
                        .equalTo("id", id)
                        .findFirst()
                        ?.let { entity ->
                            entity.toExternal()
                        }
            }
        }
    }

    /**
     * The Realm is opened inside the action, so each subscription performs its own insert.
     */
    override fun saveInfo(info: AdditionalCallInfo): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use {
                // executeTransaction commits when the block returns and cancels if it throws, so a
                // failed insert surfaces as a Completable error with nothing written.
                it.executeTransaction { tx ->
                    tx.insert(info.toDbEntity())
                }
            }
        }
    }
}
