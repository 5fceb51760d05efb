/*
 * Carries plan feature rows as a single list payload for listeners.
 */
package com.renteto.vibely.ui.events.lite

import com.renteto.vibely.vibelycall.models.rows.plans.PlanFeatureRow

data class PlanSelectedEvent(val list: List<PlanFeatureRow>)
