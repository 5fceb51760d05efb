/*
 * Turns a call history into per-contact scoring records keyed by contact id. It skips calls whose
 * contact is excluded or not marked official. Each remaining call updates its contact's record
 * with flags and counters chosen by how far back its timestamp lies. Scores are computed only once
 * every call has been tallied, and the mutable map is returned.
 */
package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.contact.Contact
import org.joda.time.DateTime
import kotlin.math.min

internal class ContactCallAggregator {

  fun buildContactStats(
    callList: List<FullCallInfo>,
    currentDate: DateTime,
    contactsToExclude: List<Contact>
  ): MutableMap<String, CallTopMeasurement> {

    val statsMap = mutableMapOf<String, CallTopMeasurement>()
    val blockedIds = mutableSetOf<String>()

    for (blockedContact in contactsToExclude) {
      // Throws if an excluded contact has a null id, because the id is force-unwrapped.
      blockedIds.add(blockedContact.id!!)
    }

    val lookbackDate = currentDate.minusDays(TopContactsConstants.LOOKBACK_DAYS)
    val dateBetween = currentDate.minusMonths(TopContactsConstants.BETWEEN_MONTHS)
    val dateOlder = currentDate.minusMonths(TopContactsConstants.OLDER_MONTHS)
    for (phoneCallEntity in callList) {
      val contactId = phoneCallEntity.contact.id
      if (!blockedIds.contains(contactId) && phoneCallEntity.contact.officialContact) {
        val contactCallMeasurement = getMeasurement(statsMap, contactId)
        if (lookbackDate.isBefore(phoneCallEntity.timestamp)) {
          contactCallMeasurement.hasCallsInLast60Days = true
          if (phoneCallEntity.duration > 0) {
            contactCallMeasurement.answeredCallsInLast60Days += 1
            // Each answered call adds its duration divided by MINUTE_MILLIS, truncated and capped
            // at DEFAULT_LIMIT. For example, a duration of 2.5 times MINUTE_MILLIS adds 2.
            contactCallMeasurement.callsDurationInLast60Days +=
              min((phoneCallEntity.duration / TopContactsConstants.MINUTE_MILLIS).toInt(),
                TopContactsConstants.DEFAULT_LIMIT)
          } else {
            contactCallMeasurement
              .unansweredCallsInLast60Days += 1
          }

        } else if (dateBetween.isAfter(phoneCallEntity.timestamp) && dateOlder.isBefore(phoneCallEntity.timestamp)) {
          contactCallMeasurement.hasCallsBetween6And12Month = true
        } else if (dateOlder.isAfter(phoneCallEntity.timestamp)) {
          contactCallMeasurement.hasCallsOlderThan12Month = true
        }
      }
    }
    val statList = statsMap.values

    for (stat in statList) {
      // Scoring runs after the loop so that each record scores its final totals rather than
      // partial counts.
      stat.computeScore()
    }
    return statsMap
  }
}
