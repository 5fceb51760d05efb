package com.renteto.vibely.ui.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * List adapter for data-binding rows: subclasses inflate the row in onCreateViewHolder and fill
 * its binding in bindItem. Each holder is its row's lifecycle owner, started while the row is
 * attached.
 */
abstract class BindingListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BindingViewHolder2>(diffCallback) {

    abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int)

    override fun onBindViewHolder(holder: BindingViewHolder2, position: Int) {
        bindItem(holder.binding, getItem(position), position)
        holder.binding.executePendingBindings()
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder2) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder2) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }
}
