/*
 * Pairs an Int index with a FullCallInfo in one immutable value.
 */
package com.renteto.vibely.ui.models.report

import com.renteto.vibely.vibelycall.models.call.FullCallInfo

data class ReportCallModel(val index: Int, val callInfo: FullCallInfo)
