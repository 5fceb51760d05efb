/*
 * Shows selectable event durations through BindingListAdapter, diffed with DiffCallback. Each row
 * gets its item, its index and the shared view model, so a duration choice made in the row layout
 * is handled by BookSettingsViewModel.
 */
package com.renteto.vibely.ui.dashboard.settings.booksettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.R
import com.renteto.vibely.databinding.BookSettingEventDurationRowBinding
import com.renteto.vibely.ui.booking.BookSettingEventDuration
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.diff.DiffCallback

class EventDurationAdapter(private val viewModel: BookSettingsViewModel) :
	BindingListAdapter<BookSettingEventDuration>(DiffCallback()) {

	override fun bindItem(binding: ViewDataBinding, item: BookSettingEventDuration, index: Int) {
		// The cast is valid only while every view holder comes from the single layout inflated in
		// onCreateViewHolder.
		val rowBinding = binding as BookSettingEventDurationRowBinding
		rowBinding.index = index
		rowBinding.item = item
		rowBinding.vm = viewModel
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
		val binding = DataBindingUtil.inflate(
			LayoutInflater.from(parent.context),
			R.layout.book_setting_event_duration_row,
			parent,
			false
		) as BookSettingEventDurationRowBinding

		// The holder is used as lifecycle owner, letting row expressions observe LiveData for as
		// long as that holder lives.
		return BindingViewHolder2(
			binding
		).also { binding.lifecycleOwner = it }
	}

}
