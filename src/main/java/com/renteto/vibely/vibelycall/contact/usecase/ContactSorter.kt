/*
 * Orders scoring records from highest score to lowest by sorting ascending on score and then
 * reversing. Because of the reversal, records with equal scores come out in reverse of the map's
 * iteration order.
 */
package com.renteto.vibely.vibelycall.contact.usecase

internal class ContactSorter {

  fun sortContactsByStats(input: Map<String, CallTopMeasurement>): List<CallTopMeasurement> {
    // highest score first
    return input.values.sortedWith(ContactStatsComparator()).reversed()
  }

  private class ContactStatsComparator : Comparator<CallTopMeasurement> {
    override fun compare(
      lhs: CallTopMeasurement,
      rhs: CallTopMeasurement
    ): Int {
      return compareValues(lhs.score, rhs.score)
    }
  }
}
