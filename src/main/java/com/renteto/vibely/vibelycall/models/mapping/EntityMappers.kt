/*
 * Converts calendar accounts between the stored Realm form and the external model, copying the
 * name and the sync flag both ways.
 */
package com.renteto.vibely.vibelycall.models.mapping

import com.renteto.vibely.vibelycall.models.summary.CalendarAccount
import com.renteto.vibely.vibelycall.models.summary.CalendarAccountRealm

fun CalendarAccountRealm.toExternal(): CalendarAccount = CalendarAccount(getName(), isSync())

fun CalendarAccount.toDbEntity(): CalendarAccountRealm = CalendarAccountRealm(name, isSync)
