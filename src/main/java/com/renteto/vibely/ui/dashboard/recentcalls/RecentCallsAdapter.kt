/*
 * Supplies the rows of the recent-calls list. It inflates the recent_call_log_item layout into a
 * data-binding view holder. On bind, it hands that binding the row model, the shared view model
 * and the row position, so the layout's expressions can draw the row and call back into the view
 * model. Comparing submitted lists is left to the base adapter and its DiffCallback.
 */
package com.renteto.vibely.ui.dashboard.recentcalls

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.R
import com.renteto.vibely.databinding.RecentCallLogItemBinding
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.diff.DiffCallback
import com.renteto.vibely.vibelycall.models.rows.calls.RecentCallRowModel

class RecentCallsAdapter(private val viewModel: RecentCallsViewModel)
    : BindingListAdapter<RecentCallRowModel>(DiffCallback()) {

    /**
     * The cast holds because onCreateViewHolder below only ever inflates the recent-call item
     * layout.
     */
    override fun bindItem(binding: ViewDataBinding, item: RecentCallRowModel, position: Int) {
        with(binding as RecentCallLogItemBinding) {
            this.item = item
            this.vm = viewModel
            this.position = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.recent_call_log_item,
                parent,
                false
            )
        return BindingViewHolder2(binding).apply {
            // The item binding follows the view holder's lifecycle
            binding.lifecycleOwner = this
        }
    }
}
