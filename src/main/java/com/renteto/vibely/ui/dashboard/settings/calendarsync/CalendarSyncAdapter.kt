/*
 * Supplies synced-calendar rows to a list by inflating calendar_synced_row and filling its
 * data-binding variables with the row, the shared CalendarSyncViewModel and the row position.
 * Diffing between submitted lists goes through BindingListAdapter with a DiffCallback.
 */
package com.renteto.vibely.ui.dashboard.settings.calendarsync

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.R
import com.renteto.vibely.databinding.CalendarSyncedRowBinding
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.diff.DiffCallback
import com.renteto.vibely.vibelycall.models.sync.SyncedCalendarRow

class CalendarSyncAdapter(private val viewModel: CalendarSyncViewModel) :
    BindingListAdapter<SyncedCalendarRow>(DiffCallback()) {
    override fun bindItem(
        binding: ViewDataBinding,
        item: SyncedCalendarRow,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder here inflates only calendar_synced_row.
        binding as CalendarSyncedRowBinding
        binding.item = item
        binding.vm = viewModel
        binding.index = position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder2 {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.calendar_synced_row, parent, false
        )
        val holder = BindingViewHolder2(binding)
        // The holder acts as the lifecycle owner, so LiveData bound in the layout is observed for
        // as long as this row lives.
        binding.lifecycleOwner = holder
        return holder
    }
}
