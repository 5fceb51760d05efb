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
     * With dropDown the open list uses the platform's drop-down rows.
     */
    @JvmStatic
    @BindingAdapter("entries", "dropDown")
    fun bindEntries(spinner: AppCompatSpinner, entries: List<Any>?, dropDown: Boolean) {
        val adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, entries ?: emptyList())
        if (dropDown) adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }
}
