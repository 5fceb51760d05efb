package com.renteto.vibely.vibelycall.repository

import com.renteto.vibely.vibelycall.models.summary.CalendarAccount
import com.renteto.vibely.vibelycall.models.summary.CalendarEvent
import f.b.b_2
import f.b.h_2

interface RemoteConfigRepository {
    fun loadSettingsEntry(): h_2<CalendarAccount>

    fun loadFeatureFlags(): h_2<CalendarEvent>

    /**
     * The fqn string names which flag to add or remove.
     */
    fun saveFeatureFlag(fqn: String): b_2

    fun loadContactDetails(): h_2<CalendarEvent>

    fun removeFeatureFlag(fqn: String): b_2

    fun activateDefaults(): b_2

    fun fetchRemoteConfig(): b_2

}
