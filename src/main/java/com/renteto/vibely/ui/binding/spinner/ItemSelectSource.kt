package com.renteto.vibely.ui.binding.spinner

import android.view.View
import android.widget.AdapterView

/**
 * Turns a spinner selection into onItemSelected(selected item, its position).
 */
class ItemSelectSource(private val listener: OnItemSelectedListener) : AdapterView.OnItemSelectedListener {

    interface OnItemSelectedListener {
        fun onItemSelected(value: Any, direction: Int)
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        listener.onItemSelected(parent.getItemAtPosition(position), position)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
