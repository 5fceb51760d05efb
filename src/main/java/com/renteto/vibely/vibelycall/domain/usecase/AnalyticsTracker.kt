package com.renteto.vibely.vibelycall.domain.usecase

interface AnalyticsTracker {
    /**
     * Pairs may be null; an implementation must tolerate them.
     */
    fun logEvent(name: String, vararg params: Pair<String, String>?)
}
