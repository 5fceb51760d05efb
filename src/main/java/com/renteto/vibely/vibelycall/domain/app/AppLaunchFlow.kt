package com.renteto.vibely.vibelycall.domain.app

import android.app.Activity

import f.b.b_2

/**
 * Performs tasks that should happen on app launch.
 */
interface AppLaunchFlow {
    /**
     * Runs once when the app starts.
     */
    fun onAppStart(): b_2

    /**
     * Runs each time the app returns to the foreground.
     */
    fun onAppResume(): b_2

    fun resumeImmediateUpdate(activity: Activity, requestCode: Int): b_2

    fun completeFlexibleUpdate(activity: Activity, requestCode: Int): b_2
}
