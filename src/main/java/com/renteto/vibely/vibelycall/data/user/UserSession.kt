/*
 * Declares the user session state: premium status, the auth token, onboarding and first-launch
 * state, reminders, notifications, attempts and the current User. Simple flags are read
 * synchronously. Login and onboarding can also be observed as streams, and notification changes
 * and profile loading return asynchronous types.
 */
package com.renteto.vibely.vibelycall.data.user

import com.renteto.vibely.vibelycall.models.User
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Flowable

interface UserSession {

    fun boolSubject(): BehaviorSubject<Boolean>
    fun setPremium(premium: Boolean)
    fun isPremium(): Boolean
    fun setAuthToken(token: String?)
    fun isOnboarded(): Boolean
    fun isFirstLaunch(): Boolean
    fun clear()
    fun getAttempts(): Int
    fun getUser(): User?
    fun setReminderEnabled(enabled: Boolean)
    fun setNotificationsEnabled(enabled: Boolean): Completable
    fun setStep(step: Int)
    fun isLoggedIn(): Boolean
    fun observeLoggedIn(): Flowable<Boolean>
    fun observeOnboarding(): Single<Boolean>
    fun getProfile(token: String?): Flowable<Any>
}
