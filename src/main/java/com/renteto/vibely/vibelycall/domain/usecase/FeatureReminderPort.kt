package com.renteto.vibely.vibelycall.domain.usecase

import com.renteto.vibely.vibelycall.utilities.impl.PromptAnswer
import io.reactivex.Completable

interface FeatureReminderPort {

    /**
     * Completes once the setting change is sent.
     */
    fun setFeatureFlag(feature: String, on: Boolean): Completable

    /**
     * The answer selects which reminder action is reported for this id.
     */
    fun handleReminderAction(listLong: Long, answer: PromptAnswer): Completable
}
