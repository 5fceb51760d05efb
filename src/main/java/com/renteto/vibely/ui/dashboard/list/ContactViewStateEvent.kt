/*
 * Carries contact rows, each wrapped in a fast-scroll entity, as one value payload.
 */
package com.renteto.vibely.ui.dashboard.list

import com.renteto.vibely.ui.assign.model.ContactRowModel
import com.renteto.vibely.ui.components.fastscroll.FastScrollEntity

data class ContactViewStateEvent(val list: List<FastScrollEntity<ContactRowModel>>)
