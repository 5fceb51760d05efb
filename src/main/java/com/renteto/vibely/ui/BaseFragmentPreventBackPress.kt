package com.renteto.vibely.ui

import android.os.Bundle
import androidx.activity.addCallback

open class BaseFragmentPreventBackPress : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // moveTaskToBack(true) sends the whole task to the background even when this activity is
        // not the task root.
        requireActivity().onBackPressedDispatcher.addCallback {
            /*Stay in this fragment and prevent back navigation.*/
            activity?.moveTaskToBack(true)
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback {
            /*Stay in this fragment and prevent back navigation.*/
            activity?.moveTaskToBack(true)
        }
    }
}
