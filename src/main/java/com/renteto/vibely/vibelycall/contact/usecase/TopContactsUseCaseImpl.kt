/*
 * Builds the ordered list of top contacts from recent call history and saves their ids. get
 * collects the calls and has ContactCallAggregator and ContactSorter score and order them per
 * contact. It then splits the ordered contacts: those whose name contains the user's first name or
 * a familial term come first, with no cap, followed by at most ten others. Saving the ids happens
 * inside map, so it repeats on every subscription.
 */
package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.data.localization.LocalizationRepository
import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.contactmanagement.TopContactsUseCase
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.util.containsExact
import io.reactivex.Single
import org.joda.time.DateTime

internal class TopContactsUseCaseImpl constructor(private val contactsRepository: CallRepository,
                                                  private val historyRepository: CallHistoryRepository,
                                                  private val userRepository: UserSession,
                                                  private val localizationRepository: LocalizationRepository,
                                                  private val timeRepository: Clock) : TopContactsUseCase {
    /**
     * This cap applies only to contacts that do not match the user's name; matched contacts are
     * never limited.
     */
    private val maxSuggestions = 10

    override fun get(): Single<List<Contact>> {
        return historyRepository.getRecentCalls().toList().map { calls ->
            val all = mutableListOf<Contact>()
            rankContacts(all, calls)
            // Every ranked contact's id goes to saveTopContactIds once the list is built.
            persistContactIds(all)
            all
        }
    }

    private fun rankContacts(all: MutableList<Contact>, calls: List<FullCallInfo>) {
        val validSuggestions = mutableListOf<Contact>()
        val stats = ContactCallAggregator().buildContactStats(calls, DateTime(timeRepository.now()), all)
        for (it in ContactSorter().sortContactsByStats(stats)) {
            // findCall must know every id the stats produce; a null here throws inside map and
            // fails the Single.
            val contact = contactsRepository.findCall(it.contactId)!!
            // E.g. sorted A, B, C where only B names the user: all becomes [B], the others are [A,
            // C], and the result is [B, A, C].
            if (matchesUserName(contact)) {
                all.add(contact)
            } else if (validSuggestions.size < maxSuggestions) {
                validSuggestions.add(contact)
            }
        }
        all.addAll(validSuggestions)
    }

    private fun matchesUserName(contact: Contact): Boolean {
        val user = userRepository.getUser()
        // Only the first space-separated word of the user's name is matched. With no user or no
        // name, familial terms are not checked either and the result is false. The user and the
        // terms are fetched again for each ranked contact.
        val firstName = user?.name?.split(" ")?.first()
        val localizedNames = localizationRepository.getFamilialTerms()
        if (firstName != null) {
            if (contact.name != null && contact.name!!.containsExact(firstName)) {
                return true
            }
            for (localizedName in localizedNames) {
                if (contact.name != null && contact.name!!.containsExact(localizedName)) {
                    return true
                }
            }
        }
        return false
    }

    private fun persistContactIds(validSuggestions: List<Contact>) {
        val contactsToPersist = validSuggestions.map { it.id }
        contactsRepository.saveTopContactIds(contactsToPersist)
    }
}
