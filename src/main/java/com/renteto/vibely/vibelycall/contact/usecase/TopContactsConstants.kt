/*
 * Holds the tuning values for top contacts, and a helper that finds or creates a contact's
 * CallTopMeasurement in a shared stats map.
 */
package com.renteto.vibely.vibelycall.contact.usecase

internal object TopContactsConstants {
    const val LOOKBACK_DAYS = 60
    const val BETWEEN_MONTHS = 6
    const val OLDER_MONTHS = 12
    const val DEFAULT_LIMIT = 10
    const val DURATION_WEIGHT = 3
    const val ANSWERED_WEIGHT = 5
    const val UNANSWERED_WEIGHT = 2
    const val BASE_SCORE = 100
    const val MINUTE_MILLIS = 1000L * 60
}

internal fun getMeasurement(stats: MutableMap<String, CallTopMeasurement>, contactId: String) = getOrCreateMeasurement(stats, contactId)

/**
 * The first call for an id stores a new measurement in the map, so later calls with that id return
 * and update the same instance.
 */
private fun getOrCreateMeasurement(stats: MutableMap<String, CallTopMeasurement>, contactId: String)
        = if (stats.containsKey(contactId)) {
    stats[contactId]!!
} else {
    val measurement = CallTopMeasurement(contactId)
    stats[contactId] = measurement
    measurement
}
