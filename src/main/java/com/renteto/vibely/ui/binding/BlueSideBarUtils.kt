/*
 * Provides binding adapters for a side bar. One shifts a view sideways by a density-scaled offset
 * depending on a highlight flag, and the other forwards long presses to a listener interface.
 */
package com.renteto.vibely.ui.binding

import android.animation.ObjectAnimator
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.databinding.BindingAdapter

@Suppress("unused")
object BlueSideBarUtils {

    /**
     * A highlighted view sits at 0dp and any other view is moved 6dp left. The zero-length
     * animator applies the offset at once. Example: at 480 dpi, -6dp gives -18px.
     */
    @JvmStatic
    @BindingAdapter("android:isCurrentlyHighlighted")
    fun bindTranslation(view: View, value: Boolean) {
        if(value) {
            val transAnimation = ObjectAnimator.ofFloat(
                view,
                "translationX",
                dpToPx(0F, view.context)
            )
            transAnimation.duration = 0
            transAnimation.start()
        } else {
            val transAnimation = ObjectAnimator.ofFloat(
                view,
                "translationX",
                dpToPx(-6F, view.context)
            )
            transAnimation.duration = 0
            transAnimation.start()
        }
    }

    interface LongClickListener {
        fun onLongPress()
    }

    @JvmStatic
    @BindingAdapter(value = ["android:setLongPress"])
    fun bindLongPress(view: View, listener: LongClickListener) {
        view.setOnLongClickListener {
            listener.onLongPress()
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    /**
     * Scales dp by densityDpi over the 160 dpi baseline; for example, 2dp at 320 dpi gives 4px.
     */
    private fun dpToPx(dp: Float, context: Context): Float {
        return dp * (context.resources
            .displayMetrics.densityDpi.toFloat()
                / DisplayMetrics.DENSITY_DEFAULT)
    }
}
