/*
 * Carries an id and a display name as one list row model.
 */
package com.renteto.vibely.ui.blacklist

import com.renteto.vibely.vibelycall.models.screens.RowModel

data class BlacklistRow(override val id: Int, val name: String) : RowModel
