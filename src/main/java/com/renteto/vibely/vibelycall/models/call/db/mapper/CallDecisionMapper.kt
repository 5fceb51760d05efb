/*
 * Converts between the stored CallDecisionEntity and AdditionalCallInfo, writing enum values as
 * names and rebuilding them with valueOf on the way back.
 */
package com.renteto.vibely.vibelycall.models.call.db.mapper

import com.renteto.vibely.vibelycall.models.call.AdditionalCallInfo
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.SoundMode
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.call.db.CallDecisionEntity

/**
 * Null columns fall back to UNKNOWN, NOT_REPORTED, false, the NONE sound mode and -1; a null
 * callerName throws, and any stored name that matches no constant makes valueOf throw
 * IllegalArgumentException.
 */
fun CallDecisionEntity.toExternal(): AdditionalCallInfo = AdditionalCallInfo(
    this.id,
    this.score,
    VibelyAction.valueOf(this.vibelyAction),
    if (this.option != null) CallOption.valueOf(this.option!!) else CallOption.UNKNOWN,
    this.callerName!!,
    FullCallInfo.ReportStatus.valueOf(this.reportType ?: FullCallInfo.ReportStatus.NOT_REPORTED.name),
    this.finalFlag ?: false,
    SoundMode.valueOf(this.contactCategory ?: "NONE"),
    this.ranking ?: -1
)

/**
 * Arguments are positional in the entity's constructor order, so each value lands in the column at
 * the same position, e.g. userAction's name goes into option and volume into ranking.
 */
fun AdditionalCallInfo.toDbEntity() = CallDecisionEntity(
    id,
    p,
    this.vibelyAction.name,
    this.userAction.name,
    this.initialContactId,
    this.reportStatus.name,
    this.isDnd,
    this.soundMode.name,
    this.volume
)
