/*
 * Shows WorkScheduleRow items as data-bound list rows and diffs list updates with DiffCallback
 * through the BindingListAdapter base. onCreateViewHolder inflates one WorkScheduleRowBinding per
 * row, and bindItem then fills that binding's index, item and vm variables, so every row layout
 * reaches the same WorkScheduleViewModel.
 */
package com.renteto.vibely.ui.dashboard.settings.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.databinding.WorkScheduleRowBinding
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.diff.DiffCallback
import com.renteto.vibely.ui.models.schedule.WorkScheduleRow

class WorkScheduleAdapter(
    private val viewModel: WorkScheduleViewModel
) : BindingListAdapter<WorkScheduleRow>(
        DiffCallback<WorkScheduleRow>()
) {

    /**
     * The cast holds because onCreateViewHolder below only ever creates WorkScheduleRowBinding
     * instances, and position is the adapter position at bind time.
     */
    override fun bindItem(binding: ViewDataBinding, item: WorkScheduleRow, position: Int) {
        (binding as WorkScheduleRowBinding).also {
            it.index = position
            it.item = item
            it.vm = viewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        val binding = WorkScheduleRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        val viewHolder = BindingViewHolder2(binding)
        // The view holder acts as the binding's lifecycle owner, so LiveData used in the row
        // layout is observed for each row separately.
        binding.lifecycleOwner = viewHolder
        return viewHolder
    }
}
