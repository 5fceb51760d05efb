/*
 * A settings list row whose id drives row diffing; section and content are optional.
 */
package com.renteto.vibely.ui.settings

import com.renteto.vibely.vibelycall.models.screens.RowModel

data class SettingsEntry<T>(
    override val id: Int,
    val type: SettingsItemType,
    val section: Int? = null,
    val content: T? = null
) : RowModel
