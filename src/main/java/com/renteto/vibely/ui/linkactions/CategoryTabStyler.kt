package com.renteto.vibely.ui.linkactions

import android.graphics.Typeface
import android.widget.TextView

/**
 * Marks the category tab that is the current filter: selected state and bold text.
 */
object CategoryTabStyler {

    @JvmStatic
    fun applySelected(tab: TextView, selected: Boolean) {
        tab.isSelected = selected
        tab.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
