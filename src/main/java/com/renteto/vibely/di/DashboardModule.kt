/*
 * Wires the dashboard screen's presenter and the use cases its tabs rely on, each bound to the
 * interface that callers inject. Every get() is resolved from a constructor's parameter type at
 * the moment that object is first built. The order of definitions therefore does not matter, but
 * each needed type must be bound in some loaded module. The ContactQueries used here comes from
 * the contact.usecase package and is a different class from the database ContactQueries that
 * AppModule binds.
 */
package com.renteto.vibely.di

import com.renteto.vibely.ui.dashboard.presenter.DashboardContract
import com.renteto.vibely.ui.dashboard.presenter.DashboardPresenter
import com.renteto.vibely.vibelycall.call.impl.PhoneDialer
import com.renteto.vibely.vibelycall.contact.usecase.ContactCaller
import com.renteto.vibely.vibelycall.contact.usecase.ContactCategoryUpdater
import com.renteto.vibely.vibelycall.contact.usecase.ContactQueries
import com.renteto.vibely.vibelycall.contact.usecase.ContactSender
import com.renteto.vibely.vibelycall.contactmanagement.GetContactUseCase
import com.renteto.vibely.vibelycall.contactmanagement.SendMessageUseCase
import com.renteto.vibely.vibelycall.contactmanagement.UpdateContactUseCase
import com.renteto.vibely.vibelycall.domain.contactmanagement.CallContactUseCase
import com.renteto.vibely.vibelycall.interactors.NumberCallback
import com.renteto.vibely.vibelycall.mode.ModeToggle
import com.renteto.vibely.vibelycall.mode.impl.ModeToggleImpl
import com.renteto.vibely.vibelycall.calendar.CalendarAccountListUseCase
import com.renteto.vibely.vibelycall.calendar.CalendarAccountSyncUseCase
import com.renteto.vibely.vibelycall.calendar.SyncPastEventsUseCase
import com.renteto.vibely.vibelycall.calendar.impl.CalendarAccountListUseCaseImpl
import com.renteto.vibely.vibelycall.calendar.impl.CalendarAccountSyncUseCaseImpl
import com.renteto.vibely.vibelycall.calendar.impl.SyncPastEventsUseCaseImpl
import com.renteto.vibely.vibelycall.contact.usecase.BlockContactUseCaseImpl
import com.renteto.vibely.vibelycall.contactmanagement.BlockContactUseCase
import org.koin.dsl.module

val dashboardModule = module {

    // A factory builds a new presenter on every injection, so no two screens share one. Every
    // definition below is a single, shared by every caller along with any state it keeps.
    factory<DashboardContract> { DashboardPresenter(get(), get()) }

    // What the contacts and recents tabs call and text through.
    single<GetContactUseCase> { ContactQueries(get()) }
    single<CallContactUseCase> { ContactCaller(get(), get()) }
    single<SendMessageUseCase> { ContactSender(get(), get()) }
    single<NumberCallback> { PhoneDialer(get()) }

    // Category changes and the screening toggle the contacts tab reads.
    single<UpdateContactUseCase> { ContactCategoryUpdater(get()) }
    // All four constructor arguments are resolved by type the first time a ModeToggle is
    // requested, so a missing binding only fails then.
    single<ModeToggle> { ModeToggleImpl(get(), get(), get(), get()) }

    // Blocking from the blacklist and the overlay, and the calendar sync settings.
    single<BlockContactUseCase> { BlockContactUseCaseImpl(get(), get()) }
    single<CalendarAccountListUseCase> { CalendarAccountListUseCaseImpl(get()) }
    single<SyncPastEventsUseCase> { SyncPastEventsUseCaseImpl(get()) }
    // This single takes three dependencies resolved by type, and the calendar sync settings and
    // any other caller share this one instance.
    single<CalendarAccountSyncUseCase> { CalendarAccountSyncUseCaseImpl(get(), get(), get()) }

}
