/*
 * Fills each row layout in the submitted list by giving its binding the OverlayFunctionsRow, the
 * shared view model and the row's position. Row bindings are inflated here, and each one takes its
 * own view holder as its lifecycle owner.
 */
package com.renteto.vibely.ui.dashboard.settings.overlayfunctions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.R
import com.renteto.vibely.databinding.OverlayFunctionsRowBinding
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.diff.DiffCallback
import com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionsRow

class OverlayFunctionsAdapter(private val viewModel: OverlayFunctionsViewModel) : BindingListAdapter<OverlayFunctionsRow>(DiffCallback()){

    /**
     * The cast assumes every holder was made by onCreateViewHolder below; a binding of any other
     * type would throw ClassCastException.
     */
    override fun bindItem(binding: ViewDataBinding, item: OverlayFunctionsRow, position: Int) {
        (binding as OverlayFunctionsRowBinding).apply{
            this.item = item
            vm = viewModel
            // The position is handed to the layout as an index, and toggleFunction looks rows up
            // by index in the view model's own list, so both lists must keep the same order.
            index = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        val binding = DataBindingUtil.inflate<OverlayFunctionsRowBinding>(LayoutInflater.from(parent.context),
                R.layout.overlay_functions_row,
                parent,
                false)

        val holder = BindingViewHolder2(binding)
        // LiveData used in the row layout is observed with the holder's lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = holder

        return holder
    }
}
