package com.renteto.vibely.ui.linkactions

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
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

    /**
     * LINK lets the links inside the text be followed by a tap.
     */
    @JvmStatic
    fun apply(text: TextView, action: LinkAction) {
        when (action) {
            LinkAction.LINK -> text.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
