/*
 * Holds the two score cut-offs, 0.5 and 0.95, that SpamScoreClassifier reads.
 */
package com.renteto.vibely.vibelycall.usecase.spam.impl

object SpamThresholds {

    val likelyThreshold = 0.95f
    val potentialThreshold = 0.5f


}
