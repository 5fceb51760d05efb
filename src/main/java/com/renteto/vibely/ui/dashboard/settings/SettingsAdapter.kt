/*
 * Shows the settings list in a RecyclerView as section headers and option rows, using data
 * binding. Each entry's type picks a layout, and that layout id also serves as the view type to
 * inflate. bindItem then fills the matching binding, and option rows also receive the shared view
 * model and their position.
 */
package com.renteto.vibely.ui.dashboard.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.R
import com.renteto.vibely.databinding.SettingsOptionRowBinding
import com.renteto.vibely.databinding.SettingsSectionRowBinding
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.settings.SettingsEntry
import com.renteto.vibely.ui.settings.SettingsItemContent
import com.renteto.vibely.ui.settings.SettingsItemType
import com.renteto.vibely.ui.diff.DiffCallback

class SettingsAdapter(
        private val viewModel: SettingsViewModel
) : BindingListAdapter<SettingsEntry<SettingsItemContent>>(DiffCallback()) {

    /**
     * Returning the layout resource id as the view type lets onCreateViewHolder inflate it
     * directly. Because this is a when expression, it must cover every SettingsItemType.
     */
    override fun getItemViewType(position: Int): Int =
            when (currentList[position].type) {
                SettingsItemType.SECTION-> R.layout.settings_section_row
                SettingsItemType.OPTION-> R.layout.settings_option_row
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BindingViewHolder2(binding).also {
            // The holder itself acts as the binding's lifecycle owner.
            binding.lifecycleOwner = it
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: SettingsEntry<SettingsItemContent>, position: Int) {
        when (item.type) {
            // These casts depend on getItemViewType having chosen the layout from the same item
            // type, so a mismatch would throw ClassCastException.
            SettingsItemType.SECTION -> (binding as SettingsSectionRowBinding).apply {
                section = item.section
            }
            SettingsItemType.OPTION -> (binding as SettingsOptionRowBinding).apply {
                this.item = item.content
                vm = viewModel
                index = position
            }
        }
    }
}
