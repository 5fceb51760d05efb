package com.renteto.vibely.vibelycall.domain.app

import android.app.Activity

import io.reactivex.Completable

/**
 * Performs tasks that should happen on app launch.
 */
interface AppLaunchFlow {
    /**
     * Runs once when the app starts.
     */
    fun onAppStart(): Completable

    /**
     * Runs each time the app returns to the foreground.
     */
    fun onAppResume(): Completable

    fun resumeImmediateUpdate(activity: Activity, requestCode: Int): Completable

    fun completeFlexibleUpdate(activity: Activity, requestCode: Int): Completable
}
