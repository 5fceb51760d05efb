package com.renteto.vibely.ui.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a row's binding and is the lifecycle owner of its LiveData bindings: resumed while the
 * row is attached to the list, stopped when it is detached.
 */
class BindingViewHolder2(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root), LifecycleOwner {

    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    override fun getLifecycle(): Lifecycle = registry

    fun onAttached() {
        registry.currentState = Lifecycle.State.RESUMED
    }

    fun onDetached() {
        registry.currentState = Lifecycle.State.CREATED
    }
}
