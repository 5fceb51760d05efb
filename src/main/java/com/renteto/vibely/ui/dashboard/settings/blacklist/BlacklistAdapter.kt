/*
 * Binds blocked-contact rows into the blacklist_row layout for a RecyclerView, with diffing done
 * through the BindingListAdapter base and DiffCallback. Each row gets its item, its index and the
 * shared BlackListViewModel, which offers unblockItem by position.
 */
package com.renteto.vibely.ui.dashboard.settings.blacklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.R
import com.renteto.vibely.databinding.BlacklistRowBinding
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.blacklist.BlacklistRow
import com.renteto.vibely.ui.diff.DiffCallback

class BlacklistAdapter(
    private val viewModel: BlackListViewModel
) : BindingListAdapter<BlacklistRow>(DiffCallback()) {

    override fun bindItem(binding: ViewDataBinding, item: BlacklistRow, index: Int) {
        // The cast holds because onCreateViewHolder only ever inflates blacklist_row.
        binding as BlacklistRowBinding
        binding.index = index
        binding.item = item
        binding.vm = viewModel
    }

    /** A row that moves when one above it is unblocked is bound again, so its index follows it. */
    override fun onCurrentListChanged(previousList: List<BlacklistRow>, currentList: List<BlacklistRow>) =
        notifyItemRangeChanged(0, currentList.size)

    /**
     * attachToRoot is false because the RecyclerView attaches the view itself. The holder becomes
     * the binding's lifecycle owner, so LiveData in a row follows that holder's lifecycle.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.blacklist_row,
            parent,
            false
        )
            .let(::BindingViewHolder2)
            .also { it.binding.setLifecycleOwner(it) }
}
