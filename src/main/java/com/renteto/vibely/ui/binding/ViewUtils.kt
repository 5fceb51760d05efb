/*
 * Provides ConstraintLayout adapters for a highlight flag and a selected-plan flag. Each runs the
 * background TransitionDrawable forward on true and resets it on false.
 */
package com.renteto.vibely.ui.binding

import android.graphics.drawable.TransitionDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

@Suppress("unused")
object ViewUtils {

    @JvmStatic
    @BindingAdapter("android:isCurrentlyHighlighted")
    fun bindCurrentlyHighlighted(linearLayout: ConstraintLayout, value: Boolean) {
        // This uses the same 200 ms fade as the LinearLayout version. A background that is not a
        // TransitionDrawable makes the cast throw.
        if (value) {
            (linearLayout.background as TransitionDrawable).startTransition(200)
        } else {
            (linearLayout.background as TransitionDrawable).resetTransition()
        }
    }

    @JvmStatic
    @BindingAdapter("android:selectedPlan")
    fun bindSelectedPlan(layout: ConstraintLayout, value: Boolean) {
        // Selection fades over 300 ms, and deselection returns to the first layer at once.
        if (value) {
            (layout.background as TransitionDrawable).startTransition(300)
        } else {
            (layout.background as TransitionDrawable).resetTransition()
        }
    }


}
