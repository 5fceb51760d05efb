/*
 * Sets an activity window's status bar colour, either at once or through a 300 ms ARGB animation
 * that starts from the current colour. animateStatusBarToBackground targets the theme's
 * colorBackground and falls back to the passed or GREY15 colour when that attribute cannot be
 * resolved. setStatusBar switches the light-status-bar flag and then snaps the bar to that
 * background. A null activity leaves the window untouched.
 */
package com.renteto.vibely.ui.statusbar

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renteto.vibely.R

class UiHelper {
    companion object {
        /**
         * Dark or light status bar icons, over the theme's background colour.
         */
        fun setStatusBar(activity: FragmentActivity, context: Context?, lightStatusBar: Boolean) {
            val decor = activity.window.decorView
            // ORs the flag in for dark icons on a light bar and masks it out otherwise, leaving
            // the other visibility flags as they were.
            decor.systemUiVisibility = if (lightStatusBar) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            animateStatusBarToBackground(activity, context, animate = false)
        }

        fun animateStatusBarColor(activity: FragmentActivity?, colorTo: Int, animate: Boolean? = true) {
            if (animate == true) {
                val colorFrom = activity?.window?.statusBarColor
                // ArgbEvaluator blends alpha, red, green and blue separately between the two
                // colours.
                ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
                    addUpdateListener { valueAnimator ->
                        activity?.window?.statusBarColor = (valueAnimator.animatedValue as Int)
                    }
                    duration = 300
                    startDelay = 0
                    start()
                }
            } else {
                activity?.window?.statusBarColor = colorTo
            }
        }

        fun animateStatusBarToBackground(activity: FragmentActivity?, context: Context?, colorTo: Int? = context?.getColor(
            R.color.GREY15), animate: Boolean? = true) {
            // This is overwritten whenever the theme resolves colorBackground, so colorTo only
            // applies when resolution fails or the context is null.
            var backgroundColor = colorTo
            // Grab the current theme's backgoundColor
            context?.let {
                val backgroundColorTypedValue = TypedValue()
                val backgroundColorResolved = it.theme.resolveAttribute(android.R.attr.colorBackground,
                    backgroundColorTypedValue, true)
                if (backgroundColorResolved) {
                    // A zero resourceId means data already holds the colour; otherwise the colour
                    // is loaded from that resource.
                    if (backgroundColorTypedValue.resourceId == 0) {
                        backgroundColor = backgroundColorTypedValue.data
                    } else {
                        backgroundColor = ContextCompat.getColor(it, backgroundColorTypedValue.resourceId)
                    }
                }
            }

            if (animate == true) {
                val colorFrom = activity?.window?.statusBarColor
                ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, backgroundColor).apply {
                    addUpdateListener { valueAnimator ->
                        activity?.window?.statusBarColor = (valueAnimator.animatedValue as Int)
                    }
                    duration = 300
                    startDelay = 0
                    start()
                }
            } else {
                // Without animation, a null colour leaves the bar unchanged.
                backgroundColor?.let {
                    activity?.window?.statusBarColor = it
                }
            }
        }
    }
}
