package com.renteto.vibely.vibelycall.spam

import io.reactivex.Completable

interface ReportSubmitter {
	fun report(number: String, category: String = "", description: String = ""): Completable
}
