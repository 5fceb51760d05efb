/*
 * Adapts DailyScheduleRow items to a list of data-bound rows. onCreateViewHolder inflates each row
 * and makes its view holder the binding's lifecycle owner. bindItem then fills that binding with
 * the row, its position and the shared WorkScheduleViewModel, so row actions reach the same view
 * model that backs the screen.
 */
package com.renteto.vibely.ui.dashboard.settings.schedule

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.renteto.vibely.databinding.DailyScheduleRowBinding
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.models.schedule.DailyScheduleRow
import com.renteto.vibely.ui.diff.DiffCallback

class DailyScheduleAdapter(private val viewModel: WorkScheduleViewModel) :
    BindingListAdapter<DailyScheduleRow>(
        DiffCallback()
    ) {
    /**
     * The cast holds because onCreateViewHolder only ever inflates DailyScheduleRowBinding for
     * this adapter.
     */
    override fun bindItem(binding: ViewDataBinding, item: DailyScheduleRow, position: Int) {
        (binding as DailyScheduleRowBinding).apply {
            this.position = position
            this.item = item
            vm = viewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        return DailyScheduleRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { binding ->
            BindingViewHolder2(
                binding
            ).apply {
                // The view holder serves as lifecycle owner of its row binding
                binding.lifecycleOwner = this
            }
        }
    }

}
