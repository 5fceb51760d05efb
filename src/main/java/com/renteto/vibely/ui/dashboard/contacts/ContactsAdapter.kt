/*
 * Shows a sectioned contact list where each entry is either a section header or a contact row.
 * getItemViewType returns a layout resource id, and onCreateViewHolder inflates that same id as
 * the view type. bindItem then casts the binding to the class generated for that layout. The title
 * or contact data is filled in, along with the shared ContactsViewModel.
 */
package com.renteto.vibely.ui.dashboard.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renteto.vibely.R
import com.renteto.vibely.databinding.ContactRowBinding
import com.renteto.vibely.databinding.SectionSeperatorBinding
import com.renteto.vibely.ui.assign.model.ContactRowModel
import com.renteto.vibely.ui.common.adapter.BindingListAdapter
import com.renteto.vibely.ui.common.adapter.BindingViewHolder2
import com.renteto.vibely.ui.components.fastscroll.FastScrollEntity
import com.renteto.vibely.ui.components.fastscroll.FastScrollType
import com.renteto.vibely.ui.diff.DiffCallback
import org.koin.core.KoinComponent

class ContactsAdapter(
  private val viewModel: ContactsViewModel
) : BindingListAdapter<FastScrollEntity<ContactRowModel>>(DiffCallback()), KoinComponent {

  override fun getItemViewType(position: Int): Int {
    // The when has no else branch, so adding a value to FastScrollType stops this compiling until
    // it gets a layout here and a case in bindItem.
    return when (currentList[position].type) {
      FastScrollType.TYPE_TITLE -> R.layout.section_seperator
      FastScrollType.TYPE_CONTENT -> R.layout.contact_row
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
    val layoutInflater = LayoutInflater.from(parent.context)
    // viewType is a layout id from getItemViewType, so it can be passed straight to the inflater.
    val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, viewType, parent, false)
    val holder = BindingViewHolder2(binding)
    // Layout LiveData expressions follow the holder's own lifecycle rather than the fragment's.
    binding.lifecycleOwner = holder
    return holder
  }

  override fun bindItem(
    binding: ViewDataBinding,
    item: FastScrollEntity<ContactRowModel>,
    position: Int
  ) {
    when (item.type) {
      FastScrollType.TYPE_TITLE -> {
        // The cast holds because this item's type chose the section_seperator layout when the
        // holder was created.
        val binding = binding as SectionSeperatorBinding
        binding.title = item.indexTitle
      }
      FastScrollType.TYPE_CONTENT -> {
        val binding = binding as ContactRowBinding
        binding.item = item.data
        binding.vm = viewModel
        // The adapter position is bound with each row, so the row's expressions can refer to the
        // item's place in the list.
        binding.position = position
      }
    }
  }

}
