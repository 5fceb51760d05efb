/*
 * Describes one duration choice by id, with whether it is currently selected.
 */
package com.renteto.vibely.ui.booking

import com.renteto.vibely.vibelycall.models.screens.RowModel

data class BookSettingEventDuration(
    override val id: Int,
    val duration: Int,
    val selected: Boolean
) : RowModel
