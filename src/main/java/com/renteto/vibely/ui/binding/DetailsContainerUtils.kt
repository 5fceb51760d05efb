/*
 * Animates a LinearLayout's background TransitionDrawable forward when the bound highlight flag is
 * true, and resets it when the flag is false.
 */
package com.renteto.vibely.ui.binding

import android.graphics.drawable.TransitionDrawable
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter

@Suppress("unused")
object DetailsContainerUtils {
    /**
     * The background must be a TransitionDrawable or the cast throws. True fades over 200 ms, and
     * false snaps back to the first layer.
     */
    @JvmStatic
    @BindingAdapter("android:isCurrentlyHighlighted")
    fun bindCurrentlyHighlighted(linearLayout: LinearLayout, value: Boolean) {
        if (value) {
            (linearLayout.background as TransitionDrawable).startTransition(200)
        } else {
            (linearLayout.background as TransitionDrawable).resetTransition()
        }
    }
}
