/*
 * Holds one contact's call statistics and turns them into a single ranking score through
 * computeScore; score stays 0 until that method runs.
 */
package com.renteto.vibely.vibelycall.contact.usecase

data class CallTopMeasurement(val contactId: String, var hasCallsInLast60Days: Boolean = false,
                              var answeredCallsInLast60Days: Int = 0, var unansweredCallsInLast60Days: Int = 0,
                              var callsDurationInLast60Days: Int = 0,
                              var hasCallsBetween6And12Month: Boolean = false, var hasCallsOlderThan12Month: Boolean = false) {
    /**
     * Because it is declared in the body, score is left out of equals, hashCode, copy and
     * toString.
     */
    var score: Int = 0

    fun computeScore() {
        // The reset stops repeated calls from piling up. E.g. with recent calls, 2 answered, 1
        // unanswered and duration 10, the score is 100+10+2+30=142, plus 100 if there were also
        // calls 6 to 12 months back.
        score = 0
        score += if (hasCallsInLast60Days)
            TopContactsConstants.BASE_SCORE +
                    answeredCallsInLast60Days * TopContactsConstants.ANSWERED_WEIGHT +
                    unansweredCallsInLast60Days * TopContactsConstants.UNANSWERED_WEIGHT +
                    callsDurationInLast60Days * TopContactsConstants.DURATION_WEIGHT
        else 0
        score += if (hasCallsBetween6And12Month) TopContactsConstants.BASE_SCORE else 0
        score += if (hasCallsOlderThan12Month) TopContactsConstants.BASE_SCORE else 0
    }
}
