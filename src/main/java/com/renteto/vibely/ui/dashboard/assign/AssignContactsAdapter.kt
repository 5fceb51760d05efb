/*
 * Turns a flat list of fast-scroll entries into two kinds of row: letter section headers and
 * contact rows bound to the assign view model. The layout resource id doubles as the view type.
 * onCreateViewHolder inflates whichever layout getItemViewType returned, and bindItem casts the
 * binding to the class that matches the entry's type.
 */
package com.renteto.vibely.ui.dashboard.assign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.R
import com.renteto.vibely.databinding.AssignContactsRowBinding
import com.renteto.vibely.databinding.SectionSeperatorBinding
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.components.fastscroll.FastScrollEntity
import com.renteto.vibely.ui.components.fastscroll.FastScrollType
import com.renteto.vibely.ui.diff.DiffCallback
import com.renteto.vibely.vibelycall.models.screens.contacts.AssignContactRow

class AssignContactsAdapter(private val viewModel: AssignContactsViewModel):
    BindingListAdapter<FastScrollEntity<AssignContactRow>>(DiffCallback()) {

    /**
     * The layout id returned here reaches onCreateViewHolder as viewType, so these two branches
     * must stay in step with the casts in bindItem.
     */
    override fun getItemViewType(position: Int): Int {
        val fastScrollEntity = currentList[position]
        return when (fastScrollEntity.type) {
            FastScrollType.TYPE_TITLE -> R.layout.section_seperator
            FastScrollType.TYPE_CONTENT -> R.layout.assign_contacts_row
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: FastScrollEntity<AssignContactRow>, position: Int) {
        when (item.type) {
            FastScrollType.TYPE_TITLE -> {
                val b = binding as SectionSeperatorBinding
                b.title = item.indexTitle
            }
            FastScrollType.TYPE_CONTENT -> {
                val b = binding as AssignContactsRowBinding
                b.vm = viewModel
                b.item = item.data
                // The index counts header entries too; assignContact looks it up in the view
                // model's sectioned list, which holds the same entries, so positions line up.
                b.index = position
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        val vh = BindingViewHolder2(binding)
        // The holder is the binding's lifecycle owner, so LiveData in a row binding follows that
        // holder rather than the fragment.
        binding.lifecycleOwner = vh
        return vh
    }
}
