/*
 * Connects SwipeRefreshLayout to data binding through a refresh callback interface and a bound
 * refreshing flag.
 */
package com.renteto.vibely.ui.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@Suppress("unused")
object RefreshSource {

    interface OnRefreshListener {
        fun onRefresh()
    }

    @JvmStatic
    @BindingAdapter("android:setOnRefreshListener")
    fun bindOnRefresh(swipeRefreshLayout: SwipeRefreshLayout, listener: OnRefreshListener?) {
        // A null listener leaves any refresh listener set earlier in place rather than clearing
        // it.
        listener?.let {
            swipeRefreshLayout.setOnRefreshListener {
                listener.onRefresh()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:isRefreshing")
    fun bindRefreshing(swipeRefreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
        // Binding false hides the spinner once the bound loading state ends.
        swipeRefreshLayout.isRefreshing = refreshing
    }
}
