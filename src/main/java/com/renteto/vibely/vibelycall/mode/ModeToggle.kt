/*
 * Contract for reading, observing and switching an enabled flag.
 */
package com.renteto.vibely.vibelycall.mode

import io.reactivex.Completable

interface ModeToggle {
	fun observeEnabled(): io.reactivex.subjects.BehaviorSubject<Boolean>
	fun isEnabled(): Boolean
	fun toggle(): Completable
}
