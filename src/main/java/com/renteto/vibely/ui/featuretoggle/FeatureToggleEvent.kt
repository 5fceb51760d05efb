/*
 * Carries a list of SmartFeaturesRow values as a single event.
 */
package com.renteto.vibely.ui.featuretoggle

import com.renteto.vibely.vibelycall.models.rows.features.SmartFeaturesRow

data class FeatureToggleEvent(
    val list: List<SmartFeaturesRow>
)
