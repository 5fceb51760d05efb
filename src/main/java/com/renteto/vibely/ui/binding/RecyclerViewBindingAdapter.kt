/*
 * Provides binding adapters that give a RecyclerView a vertical LinearLayoutManager together with
 * its adapter, and attach an item-click touch listener.
 */
package com.renteto.vibely.ui.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renteto.vibely.ui.binding.listener.ItemClickSource

@Suppress("unused")
object RecyclerViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("android:setAdapterWithLinearManager")
    fun bindLinearAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip relayout on item updates.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter("android:onItemClicked")
    fun bindItemClick(recyclerView: RecyclerView, listener: ItemClickSource.OnItemClickListener?) {
        // The listener is wrapped in an anonymous ItemClickSource registered as a touch listener.
        // Item change animations are turned off.
        recyclerView.addOnItemTouchListener(object : ItemClickSource(recyclerView.context, listener) {})
        recyclerView.itemAnimator = null

    }
}
