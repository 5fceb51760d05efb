/*
 * Shows permission rows in a RecyclerView through data binding, with every row inflated from one
 * layout whose id also serves as the view type. submitList diffs the rows it holds against the new
 * list, dispatches the changes and then replaces its contents, so the held rows are whatever list
 * was last submitted.
 */
package com.renteto.vibely.ui.onboarding.permissions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renteto.vibely.R
import com.renteto.vibely.ui.common.recycler.BindingViewHolder
import com.renteto.vibely.vibelycall.models.screens.PermissionRow

class PermissionAdapter : RecyclerView.Adapter<BindingViewHolder<PermissionRow>>() {

    private val items: MutableList<PermissionRow> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PermissionRow> {
        val inflater = LayoutInflater.from(parent.context)
        return BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false))
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout id is returned as the view type so onCreateViewHolder can pass viewType straight
     * to DataBindingUtil.inflate.
     */
    override fun getItemViewType(position: Int): Int = R.layout.permission_row

    override fun onBindViewHolder(holder: BindingViewHolder<PermissionRow>, position: Int) {
        holder.bind(items[position])
    }

    fun submitList(newItems: List<PermissionRow>) {
        // The callback reads items in its old state, and calculateDiff runs synchronously, so the
        // diff must finish before clear and addAll below.
        val diffResult = DiffUtil.calculateDiff(PermissionDiffCallback(items, newItems))
        diffResult.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newItems)
    }
}
