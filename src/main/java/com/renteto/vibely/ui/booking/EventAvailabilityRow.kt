/*
 * One availability row: a days text plus start and end time strings.
 */
package com.renteto.vibely.ui.booking

import com.renteto.vibely.vibelycall.models.screens.RowModel

data class EventAvailabilityRow(
    override val id: Int,
    val days: String,
    val startTime: String,
    val endTime: String
) : RowModel
