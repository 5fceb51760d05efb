package com.renteto.vibely.ui.binding.spinner

import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter

/**
 * Spinner entries and selection listener for the layouts.
 */
object SpinnerBindingAdapter {

    @JvmStatic
    @BindingAdapter("onItemSelected")
    fun bindOnItemSelected(spinner: AppCompatSpinner, listener: ItemSelectSource.OnItemSelectedListener?) {
        spinner.onItemSelectedListener = listener?.let { ItemSelectSource(it) }
    }

    /**
     * With dropDown the open list uses the platform's drop-down rows. The adapter holds its own
     * copy of the entries, which screens may clear and refill; string resource ids show as their
     * text.
     */
    @JvmStatic
    @BindingAdapter("entries", "dropDown")
    fun bindEntries(spinner: AppCompatSpinner, entries: List<Any>?, dropDown: Boolean) {
        val items = ArrayList<Any>((entries ?: emptyList()).map { if (it is Int) spinner.context.getString(it) else it })
        val adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, items)
        if (dropDown) adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }
}
