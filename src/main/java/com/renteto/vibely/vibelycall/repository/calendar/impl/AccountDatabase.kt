package com.renteto.vibely.vibelycall.repository.calendar.impl

import com.renteto.vibely.vibelycall.models.mapping.toDbEntity
import com.renteto.vibely.vibelycall.models.mapping.toExternal
import com.renteto.vibely.vibelycall.models.summary.CalendarAccount
import com.renteto.vibely.vibelycall.models.summary.CalendarAccountRealm
import com.renteto.vibely.vibelycall.repository.EntryStore
import io.reactivex.Completable
import io.reactivex.Maybe
import io.realm.Realm

/**
 * Realm-backed store of calendar accounts, one row per account name; each call opens the default
 * Realm and closes it through use.
 */
class AccountDatabase : EntryStore {

    override fun save(name: CalendarAccount): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { tx ->
                    tx.where(CalendarAccountRealm::class.java)
                        .equalTo("name", name.name)
                        .findFirst()
                        ?.deleteFromRealm()
                    tx.insert(name.toDbEntity())
                }
            }
        }
    }

    override fun find(name: String): Maybe<CalendarAccount?> {
        return Maybe.fromCallable<CalendarAccount> {
            Realm.getDefaultInstance().use { realm ->
                realm.where(CalendarAccountRealm::class.java)
                    .equalTo("name", name)
                    .findFirst()
                    ?.toExternal()
            }
        }
    }
}
