/*
 * Holds the contact list, the selected category and one-shot events for the assignment screen.
 * Contacts come from getContactUseCase, are mapped to rows, grouped into letter sections, cached
 * in contactItems and posted to contactsLiveData. assignContact toggles a contact between the
 * selected category and NOT_ASSIGNED, emits toast settings, and reloads the whole list once the
 * update completes. Every Rx subscription is added to one CompositeDisposable.
 */
package com.renteto.vibely.ui.dashboard.assign

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.ui.components.fastscroll.FastScrollEntity
import com.renteto.vibely.ui.components.fastscroll.FastScrollType
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.events.contacts.AssignContactsViewStateEvent
import com.renteto.vibely.ui.schedule.ScheduleSettings
import com.renteto.vibely.vibelycall.contactmanagement.GetContactUseCase
import com.renteto.vibely.vibelycall.contactmanagement.UpdateContactUseCase
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.screens.contacts.AssignContactRow
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo

class AssignContactsViewModel(context: Context,
                              private val getContactUseCase: GetContactUseCase,
                              private val updateContactUseCase: UpdateContactUseCase)
                                : ViewModel(), DismissListener {

    private val disposables = CompositeDisposable()
    private val doneResult = MutableLiveData<Event<DialogEvent>>()

    private val contactsState = MutableLiveData<Event<AssignContactsViewStateEvent>>()
    private val assignmentResult = MutableLiveData<Event<ScheduleSettings>>()
    /**
     * Cache of the last sectioned list; assignContact indexes it with adapter positions, so it
     * must hold exactly what the adapter shows, headers included.
     */
    private val contactItems = mutableListOf<FastScrollEntity<AssignContactRow>>()

    /**
     * Stores a ContactCategory ordinal, starting at WORK; assignContact turns it back into a
     * category through values().
     */
    val selectedCategory = MutableLiveData(ContactCategory.WORK.ordinal)

    val doneLiveData: LiveData<Event<DialogEvent>> get() = doneResult
    val assignmentState: LiveData<Event<ScheduleSettings>> get() = assignmentResult
    val contactsLiveData: LiveData<Event<AssignContactsViewStateEvent>> get() = contactsState

    object ContactToItemMapper: Function<Contact, AssignContactRow> {
        override fun apply(contact: Contact): AssignContactRow {
            return toContactItem(contact)
        }

        private fun toContactItem(contact: Contact): AssignContactRow {
            // The row id is the hash of the contact id.
            return AssignContactRow(contact.id.hashCode(), contact)
        }
    }

    /**
     * Does nothing on completion, because the list is already published inside the map step.
     */
    object SuccessCompleteAction: Action {
        override fun run() {
        }
    }

    object DoNothingAction: Action {
        override fun run() {
        }
    }

    fun loadContacts() {
        // The first call fetches; later calls, such as after the view is recreated, republish the
        // cache without a query. An empty fetch leaves the cache empty, so the next call fetches
        // again.
        if(contactItems.isEmpty()) {
            loadContactsByCategory()
        } else {
            contactsState.value = Event(AssignContactsViewStateEvent(contactItems))
        }
    }

    fun getCategoryIcon(id: Int): Int? {
        // id must be a valid ordinal, since values()[id] throws otherwise; NOT_ASSIGNED yields
        // null, meaning no icon.
        return when(ContactCategory.values()[id]) {
            ContactCategory.WORK ->  R.drawable.ic_work
            ContactCategory.FAMILY ->  R.drawable.ic_family
            ContactCategory.FRIEND ->  R.drawable.ic_friends
            ContactCategory.PARTNER ->  R.drawable.ic_partner
            ContactCategory.NOT_ASSIGNED ->  null
        }
    }

    fun selectCategory(id: Int) {
        // Indexing values() first makes an out-of-range id throw instead of being stored.
        selectedCategory.value = ContactCategory.values()[id].ordinal
    }

    // Assigns the contact to the selected category, or unassigns it when it already belongs there
    fun assignContact(index: Int) {
        // data is null on title entries, so index must point at a contact row or the !! throws.
        val contact = contactItems[index].data!!.contact
        val selectedCat = ContactCategory.values()[selectedCategory.value!!]

        // Example: with FAMILY selected and the contact already in FAMILY, it is unassigned and
        // the toast names "Family" (FAMILY lowercased to family, then capitalized). Any other
        // category assigns it.
        val disposable = if(selectedCat.ordinal == contact.category) {
            val scheduleSettings = ScheduleSettings(true, R.string.unassigned_from, listOf(selectedCat.name.toLowerCase().capitalize()))
            // The toast event is set before the update runs, so it appears even if the update
            // fails later.
            assignmentResult.value = Event(scheduleSettings)
            updateContactUseCase.updateContact(contact.id, ContactCategory.NOT_ASSIGNED)
        } else {
            val scheduleSettings = ScheduleSettings(true, R.string.assigned_to, listOf(selectedCat.name.toLowerCase().capitalize()))
            assignmentResult.value = Event(scheduleSettings)
            updateContactUseCase.updateContact(contact.id, selectedCat)
        }.doOnComplete {
            // After a successful update the whole list is fetched and sectioned again, which
            // refreshes every row and header.
            loadContactsByCategory()
        }.subscribe(
            DoNothingAction,
            ErrorReporter.handleEmptyError()
        )

        disposable.addTo(disposables)
    }

    override fun onDismiss() {
        doneResult.value = Event(DialogEvent())
    }

    /**
     * Every caller here passes no category, so the filter given to the use case is null.
     */
    private fun loadContactsByCategory(category: ContactCategory? = null) {
        val disposable = getContactUseCase.getContactsByFilter(category)
            .map(ContactToItemMapper)
            .toList()
            .map { items ->
                val data = buildSections(items)
                // The cache is replaced before the event is posted, so the next rendered list and
                // contactItems agree; postValue allows emission off the main thread.
                setContacts(data)
                contactsState.postValue(Event(AssignContactsViewStateEvent(data)))
            }
            .ignoreElement()
            .subscribe(
                SuccessCompleteAction,
                ErrorReporter.handleEmptyError()
            )

        disposable.addTo(disposables)
    }

    // Inserts a title entry before the first contact of each initial letter
    private fun buildSections(items: MutableList<AssignContactRow>): List<FastScrollEntity<AssignContactRow>> {
        val data = ArrayList<FastScrollEntity<AssignContactRow>>()

        var beginChar = ""
        for (item in items) {
            // Each contact name must be non-empty; name[0] throws on an empty string.
            val firstChar = item.contact.name[0]
            val entity = FastScrollEntity<AssignContactRow>(item.id.hashCode())

            val indexLetter = firstChar.toUpperCase().toString()
            entity.indexTitle = indexLetter

            // Headers are added only when the letter changes from the previous item. For example
            // Anna, adam, Ben gives [A, Anna, adam, B, Ben]. Input unsorted by initial would
            // repeat headers.
            if (!TextUtils.equals(beginChar, indexLetter)) {
                beginChar = indexLetter
                val top = FastScrollEntity<AssignContactRow>(
                    indexLetter.hashCode(),
                    FastScrollType.TYPE_TITLE,
                    indexLetter
                )
                data.add(top)
            }

            entity.type = FastScrollType.TYPE_CONTENT
            entity.data = item

            data.add(entity)
        }

        return data
    }

    private fun setContacts(data: List<FastScrollEntity<AssignContactRow>>) {
        // Clearing and refilling keeps the same list instance, rather than replacing the field.
        contactItems.clear()
        contactItems.addAll(data)
    }

}
