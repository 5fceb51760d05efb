/*
 * Maps a numeric spam score to a SpamLevel using the two cut-offs in SpamThresholds. The branches
 * are checked in order, and the first match wins.
 */
package com.renteto.vibely.vibelycall.usecase.spam.impl

import com.renteto.vibely.vibelycall.spam.SpamClassifier

class SpamScoreClassifier : SpamClassifier {

    override fun classify(score: Float): SpamClassifier.SpamLevel {
        return when {
            // A score of exactly 0 is NOT_SPAM. Otherwise 0.3 gives POTENTIAL_SPAM, 0.7 gives
            // LIKELY_SPAM, and 0.95 or higher gives SPAM.
            score == 0.0f -> SpamClassifier.SpamLevel.NOT_SPAM
            score < SpamThresholds.potentialThreshold -> SpamClassifier.SpamLevel.POTENTIAL_SPAM
            score >= SpamThresholds.potentialThreshold && score < SpamThresholds.likelyThreshold -> SpamClassifier.SpamLevel.LIKELY_SPAM
            else -> SpamClassifier.SpamLevel.SPAM
        }
    }
}
