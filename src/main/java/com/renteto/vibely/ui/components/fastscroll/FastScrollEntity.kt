/*
 * Models one fast-scroll row that is either a section title or a content item carrying optional
 * data.
 */
package com.renteto.vibely.ui.components.fastscroll

import com.renteto.vibely.vibelycall.models.screens.RowModel

data class FastScrollEntity<T>(
    override val id: Int,
    var type: FastScrollType = FastScrollType.TYPE_CONTENT,
    var indexTitle: String? = null,
    var data: T? = null
) : RowModel
