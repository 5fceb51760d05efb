/*
 * Data class wrapping one ReportCallModel, so equality and copy come from that single field.
 */
package com.renteto.vibely.ui.events

import com.renteto.vibely.ui.models.report.ReportCallModel

data class ReportEvent(
    val call: ReportCallModel
)
