/*
 * Holds the blocked-contact list for the blacklist screen and turns user actions into LiveData
 * events, each wrapped in a fresh Event. fetchBlacklist loads contacts, caches them in items and
 * posts rows. unblockItem looks up a contact in that cache by row position, unblocks it, posts a
 * toast and reloads. Values are posted with postValue, so they can come from any thread. Every
 * RxJava subscription is added to disposables, which onCleared disposes.
 */
package com.renteto.vibely.ui.dashboard.settings.blacklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.renteto.vibely.R
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.DialogEvent
import com.renteto.vibely.ui.events.blacklist.BlacklistEvent
import com.renteto.vibely.ui.blacklist.BlacklistRow
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.contactmanagement.ContactBlockUseCase
import com.renteto.vibely.vibelycall.domain.browser.UrlOpener
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter as ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class BlackListViewModel(
    private val blackListUseCase: ContactBlockUseCase,
    private val launchCustomTabUseCase: UrlOpener
) : ViewModel(), DismissListener {

    private val disposables = CompositeDisposable()

    private val _blacklistState = MutableLiveData<Event<BlacklistEvent>>()
    val blacklistState: LiveData<Event<BlacklistEvent>>
        get() = _blacklistState

    private val _toastMessage = MutableLiveData<Event<Int>>()
    val toastMessage: LiveData<Event<Int>>
        get() = _toastMessage

    private val _navigateUpEvent: MutableLiveData<Event<DialogEvent>> = MutableLiveData()
    val navigateUpEvent: LiveData<Event<DialogEvent>>
        get() = _navigateUpEvent

    /**
     * Kept in the same order as the last posted rows, so a row position indexes straight into it.
     * It stays empty until the first fetch finishes.
     */
    private var items: List<Contact> = emptyList()

    fun loadBlacklist() {
        fetchBlacklist()
    }

    fun openHelpArticle() {
        launchCustomTabUseCase.openUrl(
            "https://helpdesk.example/support/solutions/articles" +
                "/44000624985-where-can-i-see-edit-my-blacklist-"
        )
    }

    /**
     * Example: with rows A, B and C, position 1 unblocks B's id. doOnComplete posts the toast
     * before the subscriber's completion callback refetches the list. A failed unblock goes to the
     * error handler, so there is no toast and no reload.
     */
    fun unblockItem(position: Int) {
        blackListUseCase
            .unblock(items[position].id)
            .doOnComplete { _toastMessage.postValue(Event(R.string.unblocked)) }
            .subscribe(
                {
                    fetchBlacklist()
                },
                ErrorHandler.handleEmptyError()
            )
            .also { it.addTo(disposables) }
    }

    /**
     * Answered by the fragment, which navigates up.
     */
    override fun onDismiss() {
        _navigateUpEvent.postValue(Event(DialogEvent()))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * toList gathers every emitted contact into one list, and any failure becomes an empty list,
     * so the screen shows its empty state. map is used only for its side effects: it caches items
     * and posts rows whose id is the hash of the contact id.
     */
    private fun fetchBlacklist() {
        blackListUseCase
            .suggestedContact
            .toList()
            .onErrorReturnItem(emptyList())
            .map {
                items = it
                _blacklistState.postValue(
                    Event(
                        BlacklistEvent(
                            list = it.map { contact -> BlacklistRow(contact.id.hashCode(), contact.name) }
                        )
                    )
                )
            }
            .subscribe({}, ErrorHandler.handleEmptyError())
            .also { it.addTo(disposables) }
    }

}
