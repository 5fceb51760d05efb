/*
 * Data class wrapping a list of FastScrollEntity items, each typed by AssignContactRow, compared
 * by contents.
 */
package com.renteto.vibely.ui.events.contacts

import com.renteto.vibely.ui.components.fastscroll.FastScrollEntity
import com.renteto.vibely.vibelycall.models.screens.contacts.AssignContactRow

data class AssignContactsViewStateEvent(
    val list: List<FastScrollEntity<AssignContactRow>>,
)
