package com.renteto.vibely.vibelycall.spam

interface SpamClassifier {
	
	fun classify(value: Float): SpamLevel
	
	enum class SpamLevel { NOT_SPAM, POTENTIAL_SPAM, LIKELY_SPAM, SPAM }
	
}
