/*
 * Keeps the user on screens built on this fragment: pressing Back sends the whole task to the
 * background instead of going back.
 */
package com.renteto.vibely.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback

open class BaseFragmentPreventBackPress : BaseFragment() {

    private var resumeBackCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            /*Stay in this fragment and prevent back navigation.*/
            activity?.moveTaskToBack(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Added without a lifecycle owner, so onPause must remove it by hand; clearing the field
        // stops a second removal.
        resumeBackCallback = requireActivity().onBackPressedDispatcher.addCallback {
            /*Stay in this fragment and prevent back navigation.*/
            activity?.moveTaskToBack(true)
        }
    }

    override fun onPause() {
        resumeBackCallback?.remove()
        resumeBackCallback = null
        super.onPause()
    }
}
