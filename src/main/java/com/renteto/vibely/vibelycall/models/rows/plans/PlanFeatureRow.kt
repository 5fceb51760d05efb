/*
 * List row for one plan feature: an Int icon, title and description.
 */
package com.renteto.vibely.vibelycall.models.rows.plans

import com.renteto.vibely.vibelycall.models.screens.RowModel

data class PlanFeatureRow(
    override val id: Int,
    val icon: Int,
    val featureTitle: Int,
    val featureDescription: Int,
) : RowModel
