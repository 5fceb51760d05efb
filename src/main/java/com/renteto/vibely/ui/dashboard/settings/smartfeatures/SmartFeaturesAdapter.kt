/*
 * Binds each smart-feature row into the smart_features_row layout, in a list that
 * BindingListAdapter diffs with DiffCallback. onCreateViewHolder inflates the layout and makes the
 * holder its lifecycle owner. bindItem then fills that binding with the row, its position and the
 * shared view model.
 */
package com.renteto.vibely.ui.dashboard.settings.smartfeatures

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.R
import com.renteto.vibely.databinding.SmartFeaturesRowBinding
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.diff.DiffCallback
import com.renteto.vibely.vibelycall.models.rows.features.SmartFeaturesRow

class SmartFeaturesAdapter(
        private val viewModel: SmartFeaturesViewModel
) : BindingListAdapter<SmartFeaturesRow>(DiffCallback()) {

    override fun bindItem(binding: ViewDataBinding, item: SmartFeaturesRow, position: Int) {
        // The cast holds because onCreateViewHolder only ever inflates smart_features_row,
        // whatever the viewType.
        val featureToggleBinding = binding as SmartFeaturesRowBinding
        featureToggleBinding.index = position
        featureToggleBinding.item = item
        featureToggleBinding.vm = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.smart_features_row, parent, false)
        val holder = BindingViewHolder2(binding)
        // With the holder as lifecycle owner, LiveData bound in the row layout follows the holder
        // rather than the fragment.
        binding.lifecycleOwner = holder
        return holder
    }
}
