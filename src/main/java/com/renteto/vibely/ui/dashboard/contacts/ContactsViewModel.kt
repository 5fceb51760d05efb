/*
 * Keeps the contacts screen's list state and passes row actions on to the contact use cases.
 * loadContacts fetches contacts, filtered by category when one is given, and maps them to rows. It
 * groups the rows under first-letter title rows, adding a top-contacts section when there is no
 * filter. It stores them in the contactRows cache through submitRows and then posts them as a list
 * event. Selection toggles, SMS, calls and category assignment all look up rows by position in
 * that cache, so screen positions must match the last loaded list. refreshContactsAndPlan also
 * observes the current plan to drive the upgrade flags, and every subscription stays in
 * disposables until onCleared.
 */
package com.renteto.vibely.ui.dashboard.contacts

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.ui.assign.model.ContactRowModel
import com.renteto.vibely.ui.dashboard.list.ContactViewStateEvent
import com.renteto.vibely.ui.components.fastscroll.FastScrollEntity
import com.renteto.vibely.ui.components.fastscroll.FastScrollType
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.contactmanagement.CallContactUseCase
import com.renteto.vibely.vibelycall.contactmanagement.FrequentContactsSource
import com.renteto.vibely.vibelycall.contactmanagement.GetContactUseCase
import com.renteto.vibely.vibelycall.contactmanagement.SendMessageUseCase
import com.renteto.vibely.vibelycall.contactmanagement.UpdateContactUseCase
import com.renteto.vibely.vibelycall.mode.ModeToggle
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import com.renteto.vibely.vibelycall.util.copy
import io.reactivex.rxkotlin.addTo
import java.util.Locale

class ContactsViewModel(
    private val topContactsUseCase: FrequentContactsSource,
    private val sendSmsToContactUseCase: SendMessageUseCase,
    private val callContactUseCase: CallContactUseCase,
    private val getContactUseCase: GetContactUseCase,
    private val configRepository: ConfigRepository,
    private val accentuationUseCase: ModeToggle,
    private val updateContactUseCase: UpdateContactUseCase,
) : ViewModel() {

    /**
     * Collects every subscription made here (loads, plan observation, SMS, calls and updates) so
     * that onCleared can stop them together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Starts false. refreshContactsAndPlan turns it on only when the cache is empty, and
     * submitRows turns it off once rows arrive.
     */
    private val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Holds the index into ContactCategory.values() of the active filter, or NO_CATEGORY_SELECTED
     * when the list is unfiltered.
     */
    private val selectedCategoryLiveData = MutableLiveData<Int>(NO_CATEGORY_SELECTED)

    /**
     * Position of the row last selected through toggleSelectedPosition, or null. submitRows clears
     * it because positions from an older list no longer apply.
     */
    private var selectedPosition: Int? = null
    /**
     * Cache of the last loaded rows, title rows included. The position arguments of the row
     * actions index into it, and submitRows refills this same instance.
     */
    private val contactRows = ArrayList<FastScrollEntity<ContactRowModel>>()
    private val contactListLiveData = MutableLiveData<Event<ContactViewStateEvent>>()
    private val messageLiveData = MutableLiveData<Event<Int>>()
    private val refreshLiveData = MutableLiveData<Event<Unit>>()
    private val eventLiveData = MutableLiveData<Event<Any>>()
    private val showUpgradeLiveData = MutableLiveData<Boolean>(false)
    /**
     * Empty until observeCurrentPlan first emits, so getUpgradeBannerVisibility returns GONE
     * before then.
     */
    private val planLiveData = MutableLiveData<SubscriptionPlan>()

    fun resetCategoryFilter() {
        selectedCategoryLiveData.postValue(NO_CATEGORY_SELECTED)
        loadContacts()
    }

    /**
     * Always loads unfiltered (null category) and leaves selectedCategoryLiveData unchanged.
     */
    fun reloadContacts() {
        loadContacts()
    }

    /**
     * Returns VISIBLE only when the mode toggle is on and the last plan posted is PREMIUM. Any
     * other plan, or no plan yet, gives GONE.
     */
    fun getUpgradeBannerVisibility(): Int {
        return if (accentuationUseCase.isEnabled() && planLiveData.value != null && planLiveData.value == SubscriptionPlan.PREMIUM) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    fun refreshContactsAndPlan() {
        // An empty cache triggers a fresh load with the spinner on. Otherwise the cached rows are
        // re-emitted, as a copy that a later load's submitRows does not refill while the screen
        // reads it, so that a returning screen redraws without a query.
        if (contactRows.isEmpty()) {
            loadingLiveData.postValue(true)
            loadContacts()
        } else {
            contactListLiveData.postValue(Event(ContactViewStateEvent(contactRows.toList())))
        }

        val getAvailableMethodsDisposable =
            configRepository.observeCurrentPlan()
                .doOnNext(io.reactivex.functions.Consumer<AccountModel> { accountModel ->
                    val plan = SubscriptionPlan.valueOf(accountModel.plan.uppercase(Locale.getDefault()))
                    planLiveData.postValue(plan)

                    // Any plan other than PREMIUM sets the upgrade flag to true.
                    if (plan != SubscriptionPlan.PREMIUM) {
                        getShowUpgradeLiveData().postValue(true)
                    } else {
                        getShowUpgradeLiveData().postValue(false)
                    }
                })
        // Merging a one-element list yields that single stream. Subscribing starts the plan
        // observation, and each call of this method adds one more subscription to disposables.
        io.reactivex.Observable.merge(listOf(getAvailableMethodsDisposable))
            .subscribe(mergeResultConsumer, ErrorReporter.handleEmptyError())
            .addTo(disposables)
    }

    /**
     * Returned as mutable, so the screen can post to it as well.
     */
    fun getShowUpgradeLiveData(): MutableLiveData<Boolean> {
        return showUpgradeLiveData
    }

    fun getEventLiveData(): LiveData<Event<Any>> {
        return eventLiveData
    }

    /**
     * Each call posts a fresh Event carrying a new empty object, used only to signal that
     * something happened.
     */
    fun emitEvent() {
        eventLiveData.postValue(Event(Any()))
    }

    fun getRefreshLiveData(): LiveData<Event<Unit>> {
        return refreshLiveData
    }

    fun emitRefresh() {
        refreshLiveData.postValue(Event(Unit))
    }

    fun toggleSelectedPosition(position: Int) {
        // Builds the posted list from contactRows.copy() rather than from contactRows; contactRows
        // itself is not reassigned here.
        val contacts = contactRows.copy()
        var selected: Boolean
        // Tapping the selected position again deselects it, and tapping another position selects
        // that one. For example, tapping 3 gives selected=true and selectedPosition 3, and tapping
        // 3 again gives false and null. Only the row at position gets a new isSelected value.
        if (selectedPosition != position) {
            selected = true
            selectedPosition = position
        } else {
            selected = false
            selectedPosition = null
        }
        val contact = contacts[position].copy()
        // A row with null data stays unchanged because of the safe call.
        contact.data = contact.data?.copy(isSelected = selected)
        contacts[position] = contact
        contactListLiveData.postValue(Event(ContactViewStateEvent(contacts)))
    }

    /**
     * Marks the row selected and flips its assign-contacts panel relative to the row passed in,
     * not the cached one. selectedPosition is not updated.
     */
    fun toggleContactSelection(position: Int, row: ContactRowModel) {
        val contacts = contactRows.copy()
        val contact = contacts[position].copy()
        contact.data =
            contact.data?.copy(
                isSelected = true,
                isAssignContactsVisible = !row.isAssignContactsVisible
            )
        contacts[position] = contact
        contactListLiveData.postValue(Event(ContactViewStateEvent(contacts)))
    }

    fun assignCategory(
        position: Int,
        category: ContactCategory,
        row: ContactRowModel,
    ) {
        // The !! throws if the row at position has no data. The contact id comes from the cache,
        // not from row.
        val contact = contactRows[position].data!!.contact
        updateContactUseCase.updateContact(contact.id, category)
            .doOnComplete(io.reactivex.functions.Action {
                toggleContactSelection(position, row)
                messageLiveData.postValue(Event(R.string.assignContacts_updated))
            })
            .subscribe(updateCompleteAction, ErrorReporter.handleEmptyError())
            .addTo(disposables)
    }

    fun getContactListLiveData(): LiveData<Event<ContactViewStateEvent>> {
        return contactListLiveData
    }


    fun getMessageLiveData(): LiveData<Event<Int>> {
        return messageLiveData
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun getSelectedCategoryLiveData(): MutableLiveData<Int> {
        return selectedCategoryLiveData
    }

    fun sendSms(position: Int) {
        // Positions index contactRows, so they must come from the last loaded list. A row with
        // null data throws at !!.
        val contactId = contactRows[position].data!!.contact.id
        sendSmsToContactUseCase.send(contactId)
            .subscribe(sendSmsCompleteAction, ErrorReporter.handleEmptyError())
            .addTo(disposables)
    }

    fun callContact(position: Int) {
        // Same lookup as sendSms; the call use case receives only the contact id.
        val contactId = contactRows[position].data!!.contact.id
        callContactUseCase.call(contactId)
            .subscribe(callCompleteAction, ErrorReporter.handleEmptyError())
            .addTo(disposables)
    }

    fun selectCategory(position: Int) {
        // The filter starts at NO_CATEGORY_SELECTED, so the !! holds. The value read is the last
        // one applied, and a postValue still pending is not seen.
        val selectedPosition = selectedCategoryLiveData.value!!
        // Tapping the active category clears the filter. For example, with no filter, position 2
        // posts 2 and loads ContactCategory.values()[2] in alphabetical groups. Tapping position 2
        // again posts NO_CATEGORY_SELECTED and loads everything.
        if (selectedPosition != position) {
            selectedCategoryLiveData.postValue(position)
            // values()[position] throws for a position outside the enum.
            when (ContactCategory.values()[position]) {
                ContactCategory.NOT_ASSIGNED -> {
                    loadContacts(contactCategory = ContactCategory.NOT_ASSIGNED)
                }
                else -> {
                    loadContacts(contactCategory = ContactCategory.values()[position])
                }
            }
        } else {
            selectedCategoryLiveData.postValue(NO_CATEGORY_SELECTED)
            loadContacts()
        }
    }

    private fun submitRows(rowModels: List<FastScrollEntity<ContactRowModel>>) {

        // Refills the cache in place, so lists posted earlier from toList() or from loadContacts'
        // rows keep their own elements.
        contactRows.clear()
        contactRows.addAll(rowModels)
        loadingLiveData.postValue(false)
        selectedPosition = null
    }

    /**
     * A null category loads every contact with the top-contacts section. Any category loads only
     * that category, grouped alphabetically.
     */
    private fun loadContacts(contactCategory: ContactCategory? = null) {
        getContactUseCase.getContactsByFilter(contactCategory)
            .map(ContactToRowMapper)
            .toList()
            .map(io.reactivex.functions.Function<List<ContactRowModel>, Unit> { list ->
                val rows = if (contactCategory == null) {
                    buildRowsWithTopContacts(list)
                } else {
                    buildAlphabeticalRows(list)
                }
                // The cache is filled before the list is posted, so a tap on a posted row finds
                // the same row by position.
                submitRows(rows)
                contactListLiveData.postValue(Event(ContactViewStateEvent(rows)))
            })
            .ignoreElement()
            .subscribe(getContactsCompleteAction, ErrorReporter.handleEmptyError())
            .addTo(disposables)
    }

    private fun buildRowsWithTopContacts(rowModels: List<ContactRowModel>): ArrayList<FastScrollEntity<ContactRowModel>> {
        // Holds the letter of the last title row added. Each contact whose upper-cased first
        // letter differs from it gets a new title row first.
        var index = ""

        val fastScrollEntities = arrayListOf<FastScrollEntity<ContactRowModel>>()
        val plan =
            SubscriptionPlan.valueOf(configRepository.loadCurrentPlan().blockingGet().plan.uppercase(Locale.getDefault()))

        // The top-contacts section appears only when the mode toggle is on and the plan is not
        // LITE.
        if (accentuationUseCase.isEnabled() && plan != SubscriptionPlan.LITE) {
            val topContacts = topContactsUseCase.get().blockingGet()
            val topContactsTitle = "Top Contacts"
            // Starting index at the section title means the first contact always gets a letter
            // title row after the section.
            index = topContactsTitle

            val divider =
                FastScrollEntity<ContactRowModel>(topContactsTitle.hashCode(), FastScrollType.TYPE_TITLE, topContactsTitle)
            fastScrollEntities.add(divider)

            for (contact in topContacts) {
                // Top rows use the same id scheme as ContactToRowMapper: contact.id.hashCode().
                val fastScrollEntity = FastScrollEntity<ContactRowModel>(contact.id.hashCode())
                fastScrollEntity.indexTitle = topContactsTitle

                val type = FastScrollType.TYPE_CONTENT

                fastScrollEntity.type = type
                fastScrollEntity.data = ContactRowModel(contact.id.hashCode(), contact)

                fastScrollEntities.add(fastScrollEntity)
            }
        }

        // A title is added each time the letter changes, so grouping follows the source order. For
        // example, top [Zoe] and names Adam, Amy, Ben give Top Contacts, Zoe, A, Adam, Amy, B,
        // Ben. Names Anna, Bob, Alice would give A, B, A.
        for (contact in rowModels) {
            // name[0] throws on an empty name.
            val innerIndex = (contact.contact.name[0].toString()).uppercase(Locale.getDefault())
            val fastScrollEntity = FastScrollEntity<ContactRowModel>(contact.id.hashCode())
            fastScrollEntity.indexTitle = innerIndex

            if (!TextUtils.equals(index, innerIndex)) {
                val divider =
                    FastScrollEntity<ContactRowModel>(innerIndex.hashCode(), FastScrollType.TYPE_TITLE, innerIndex)
                fastScrollEntities.add(divider)
                index = innerIndex
            }

            val type = FastScrollType.TYPE_CONTENT

            fastScrollEntity.type = type
            fastScrollEntity.data = contact

            fastScrollEntities.add(fastScrollEntity)

        }

        return fastScrollEntities
    }


    private fun buildAlphabeticalRows(rowModels: List<ContactRowModel>): ArrayList<FastScrollEntity<ContactRowModel>> {
        // Starting empty means the first contact always gets a title row, and an empty input
        // returns an empty list.
        var index = ""

        val fastScrollEntities = arrayListOf<FastScrollEntity<ContactRowModel>>()

        for (contact in rowModels) {
            val innerIndex = (contact.contact.name[0].toString()).uppercase(Locale.getDefault())
            val fastScrollEntity = FastScrollEntity<ContactRowModel>(contact.id.hashCode())
            fastScrollEntity.indexTitle = innerIndex

            if (!TextUtils.equals(index, innerIndex)) {
                val divider =
                    FastScrollEntity<ContactRowModel>(innerIndex.hashCode(), FastScrollType.TYPE_TITLE, innerIndex)
                fastScrollEntities.add(divider)
                index = innerIndex
            }

            val type = FastScrollType.TYPE_CONTENT

            fastScrollEntity.type = type
            fastScrollEntity.data = contact

            fastScrollEntities.add(fastScrollEntity)

        }
        return fastScrollEntities
    }

    /**
     * The success subscribers for SMS, calls, loads and updates do nothing. The work and UI posts
     * happen upstream, and errors go to ErrorReporter.handleEmptyError().
     */
    object sendSmsCompleteAction : io.reactivex.functions.Action {
        override fun run() {
            //noop
        }
    }


    object callCompleteAction : io.reactivex.functions.Action {
        override fun run() {
            //noop
        }
    }

    object getContactsCompleteAction : io.reactivex.functions.Action {
        override fun run() {
            //noop
        }
    }

    object updateCompleteAction : io.reactivex.functions.Action {
        override fun run() {
            //noop
        }
    }

    /**
     * Ignores each plan, since the plan observer's doOnNext has already posted it.
     */
    object mergeResultConsumer : io.reactivex.functions.Consumer<AccountModel> {
        override fun accept(t: AccountModel) {
            //noop
        }
    }


    /**
     * Maps each contact to a row whose id is contact.id.hashCode().
     */
    object ContactToRowMapper : io.reactivex.functions.Function<Contact, ContactRowModel> {
        override fun apply(contact: Contact): ContactRowModel {
            return ContactRowModel(contact.id.hashCode(), contact)
        }
    }

    /**
     * Disposing stops the plan observation and any pending load, SMS, call or update callbacks for
     * this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        // Selected category value meaning that no category filter is applied
        private const val NO_CATEGORY_SELECTED = 5
    }
}
