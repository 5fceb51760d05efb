/*
 * Feature list row with Int title and description; enabled by default, not marked coming soon.
 */
package com.renteto.vibely.vibelycall.models.rows.features

import com.renteto.vibely.vibelycall.models.screens.RowModel

data class SmartFeaturesRow(
    override val id: Int,
    val title: Int,
    val description: Int,
    val enabled: Boolean = true,
    val isComingSoon: Boolean = false,
) : RowModel
