/*
 * Shows availability rows through BindingListAdapter, diffed with DiffCallback. Each row binding
 * receives its item, its position and the shared BookSettingsViewModel, so taps inside a row are
 * handled by the view model rather than the adapter.
 */
package com.renteto.vibely.ui.dashboard.settings.booksettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.R
import com.renteto.vibely.databinding.BookSettingEventAvailabilityRowBinding
import com.renteto.vibely.ui.booking.EventAvailabilityRow
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.diff.DiffCallback

class EventAvailabilityAdapter(
	private val viewModel: BookSettingsViewModel
) : BindingListAdapter<EventAvailabilityRow>(DiffCallback()) {

	override fun bindItem(binding: ViewDataBinding, item: EventAvailabilityRow, index: Int) {
		// The cast holds because onCreateViewHolder only inflates this row layout; adding a view
		// type would require checking the type first.
		val rowBinding = binding as BookSettingEventAvailabilityRowBinding
		rowBinding.index = index
		rowBinding.item = item
		rowBinding.vm = viewModel
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
		val binding = DataBindingUtil.inflate(
			LayoutInflater.from(parent.context),
			R.layout.book_setting_event_availability_row,
			parent,
			false
		) as BookSettingEventAvailabilityRowBinding

		// The holder becomes the binding's lifecycle owner, so LiveData used in row expressions
		// follows each holder rather than the fragment.
		return BindingViewHolder2(
			binding
		).also { binding.lifecycleOwner = it }
	}

}
