/*
 * Diffs two row lists by position for DiffUtil. Rows match by id and content by equality, and each
 * changed row is reported as a Change holding both versions.
 */
package com.renteto.vibely.ui.diff

import androidx.recyclerview.widget.DiffUtil
import com.renteto.vibely.vibelycall.models.screens.RowModel

open class ListDiffCallback<T : RowModel>(
    private var oldItems: List<T>,
    private var newItems: List<T>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    /**
     * DiffUtil asks for this only for same-id rows whose content differs, so the adapter gets both
     * rows for a partial rebind.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return Change(old, new)
    }

    override fun getNewListSize(): Int = newItems.size

    override fun getOldListSize(): Int = oldItems.size
}
