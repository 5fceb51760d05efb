/*
 * Shows PlanFeatureRow items in a RecyclerView. Each row is inflated from plan_feature_row through
 * data binding, and the layout gets its item, its position and the shared PlanViewModel so it can
 * read view-model state.
 */
package com.renteto.vibely.ui.onboarding.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.R
import com.renteto.vibely.databinding.PlanFeatureRowBinding
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.diff.DiffCallback
import com.renteto.vibely.vibelycall.models.rows.plans.PlanFeatureRow

class PlanFeatureAdapter(private val viewModel: PlanViewModel): BindingListAdapter<PlanFeatureRow>(DiffCallback()) {

    override fun bindItem(binding: ViewDataBinding, item: PlanFeatureRow, position: Int) {
        (binding as PlanFeatureRowBinding).apply {
            feature = item
            this.index = position
            this.vm = viewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        // attachToRoot is false because the RecyclerView adds the view itself. The holder becomes
        // the binding's lifecycle owner, so LiveData used in the layout is observed for as long as
        // the holder lives.
        val binding = DataBindingUtil.inflate<PlanFeatureRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.plan_feature_row,
            parent,
            false
        )
        return BindingViewHolder2(binding).also {
            binding.lifecycleOwner = it
        }
    }
}
