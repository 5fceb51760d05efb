package com.renteto.vibely.vibelycall.spam

import io.reactivex.Completable

interface SpamReporter {
	
	fun reportSimple(number: String): Completable
	
	fun report(number: String, category: String = "", description: String = ""): Completable
}
