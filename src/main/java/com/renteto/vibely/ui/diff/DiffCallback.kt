/*
 * Tells RecyclerView's differ that rows with the same id are one item, and that rows that are
 * equal have unchanged content.
 */
package com.renteto.vibely.ui.diff

import androidx.recyclerview.widget.DiffUtil
import com.renteto.vibely.vibelycall.models.screens.RowModel

open class DiffCallback<T : RowModel> : DiffUtil.ItemCallback<T>() {

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.id == newItem.id
}
