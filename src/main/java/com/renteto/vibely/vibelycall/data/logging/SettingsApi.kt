/*
 * Sends a boolean setting by key and emits the result as an untyped Flowable.
 */
package com.renteto.vibely.vibelycall.data.logging

interface SettingsApi {
    fun updateSetting(key: String, value: Boolean): io.reactivex.Flowable<Any>
}
