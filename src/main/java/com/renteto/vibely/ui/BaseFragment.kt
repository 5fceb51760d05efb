/*
 * Gives app fragments a toast helper, a status-bar animation when the fragment attaches, and a
 * depth effect on slide-in-right transitions. onCreateAnimation builds an animation only for
 * slide_in_right and attaches a listener to it. During the slide, the listener raises the root
 * view's translationZ to 10. It puts back the earlier value 100 ms after the slide ends, using a
 * posted runnable. Other transitions return null and are left to the fragment manager.
 */
package com.renteto.vibely.ui

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.core.view.ViewCompat
import com.renteto.vibely.R
import com.renteto.vibely.ui.statusbar.UiHelper

open class BaseFragment : Fragment() {

    /**
     * With isFormat, the resource string is a format pattern filled from values, so "%1$s left"
     * with ["3"] gives "3 left". A null context or a bad pattern throws through getOrThrow.
     * Without isFormat, the string is shown as it is.
     */
    fun showToast(isFormat: Boolean = false, resId: Int, values: List<String> = emptyList()) {
        if (isFormat)
            Toast.makeText(
                context,
                getContext()?.getString(resId).runCatching {
                    String.format(this!!, *values.toTypedArray())
                }.getOrThrow(),
                Toast.LENGTH_SHORT
            ).show()
        else
            Toast.makeText(context, getContext()?.getString(resId), Toast.LENGTH_SHORT).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UiHelper.animateStatusBarToBackground(activity, context)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        when (nextAnim) {
            R.anim.slide_in_right -> {
                AnimationUtils.loadAnimation(context, nextAnim).also {
                    it.setAnimationListener(TranslationShakeListener(this))
                }
            }
            else -> null
        }

    class TranslationShakeListener(private val fragment: BaseFragment) :
        Animation.AnimationListener {

        /**
         * Value read from the fragment's root view when the animation starts,
         * restored shortly after the animation ends.
         */
        private var initialTranslation: Float = 0f

        /**
         * Saves the current Z so the end of the animation can restore it; the raised Z draws the
         * entering view above its siblings during the slide.
         */
        override fun onAnimationStart(animation: Animation) {
            fragment.view?.let { view ->
                initialTranslation = ViewCompat.getTranslationZ(view)
                ViewCompat.setTranslationZ(view, 10f)
            }
        }

        /**
         * The restore waits 100 ms; if the view is already gone, nothing is scheduled and Z stays
         * raised.
         */
        override fun onAnimationEnd(animation: Animation) {
            fragment.view?.let { view ->
                view.postDelayed(RestoreTranslationTask(view, this), 100)
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}

        /**
         * Reads initialTranslation from the listener when it runs, so it restores whatever the
         * latest start recorded.
         */
        class RestoreTranslationTask(private val view: View, val listener: TranslationShakeListener) :
            Runnable {
            override fun run() {
                ViewCompat.setTranslationZ(view, listener.initialTranslation)
            }
        }

    }

}
