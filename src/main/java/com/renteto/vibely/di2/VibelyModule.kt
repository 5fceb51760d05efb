/*
 * Wires the call-handling parts of the app into one Koin module by binding each interface to a
 * single shared implementation. Koin builds a single lazily, the first time it or something
 * depending on it is requested, so the order of declarations does not matter. CallController, for
 * example, is declared last yet used by the first binding. Any type requested with get but not
 * declared here has to come from another module in the same Koin start-up, or resolution fails
 * when the dependent single is first built. RemoteConfigRepository and ScheduleSource are import
 * aliases of CalendarRepository and AppLifecycleController.
 */
package com.renteto.vibely.di2

import com.renteto.vibely.vibelycall.blocking.BlockingInfo
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository as RemoteConfigRepository
import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.calendar.CalendarProfileUseCase
import com.renteto.vibely.vibelycall.interactors.BlockingSettings
import com.renteto.vibely.vibelycall.call.impl.CallEndHandler
import com.renteto.vibely.vibelycall.call.impl.CallEnder
import com.renteto.vibely.vibelycall.interactors.CallLogSource
import com.renteto.vibely.vibelycall.interactors.NumberActions
import com.renteto.vibely.vibelycall.call.impl.CurrentCallProvider
import com.renteto.vibely.vibelycall.interactors.CurrentCallSource
import com.renteto.vibely.vibelycall.call.impl.OutgoingCallStarter
import com.renteto.vibely.vibelycall.interactors.CallMarker
import com.renteto.vibely.vibelycall.call.impl.UserCallFeature
import com.renteto.vibely.vibelycall.call.impl.UrgentCallFeatureImpl
import com.renteto.vibely.vibelycall.interactors.Task
import com.renteto.vibely.vibelycall.interactors.CallEndListener
import com.renteto.vibely.vibelycall.domain.call.impl.CallHistoryGatewayImpl
import com.renteto.vibely.vibelycall.domain.usecase.impl.CallInfoSourceImpl
import com.renteto.vibely.vibelycall.domain.call.impl.CallScreenerImpl
import com.renteto.vibely.vibelycall.interactors.NumberBlocker
import com.renteto.vibely.vibelycall.interactors.NumberMarker
import com.renteto.vibely.vibelycall.interactors.core.screening.SpamClassifier
import com.renteto.vibely.vibelycall.calldecision.AllowedCallDecider
import com.renteto.vibely.vibelycall.calldecision.DndCallDecider
import com.renteto.vibely.vibelycall.calldecision.EmptyContactClassifier
import com.renteto.vibely.vibelycall.calldecision.EventCallDecider
import com.renteto.vibely.vibelycall.calldecision.RecentCallsDecision
import com.renteto.vibely.vibelycall.calldecision.ScheduledCallDecider
import com.renteto.vibely.vibelycall.calldecision.SpamClassifierImpl
import com.renteto.vibely.vibelycall.calldecision.UrgentCallerDecision
import com.renteto.vibely.vibelycall.contactmanagement.ContactPresenceChecker
import com.renteto.vibely.vibelycall.contactmanagement.FrequentContactsSource
import com.renteto.vibely.vibelycall.contactmanagement.RecentCallChecker
import com.renteto.vibely.vibelycall.contactmanagement.TopContactsUseCase
import com.renteto.vibely.vibelycall.usecases.call.CallEventHandler
import com.renteto.vibely.vibelycall.domain.usecase.CallInfoSource
import com.renteto.vibely.vibelycall.domain.usecase.FeatureReminderPort
import com.renteto.vibely.vibelycall.mode.ModeResolver
import com.renteto.vibely.vibelycall.usecases.postcall.PostCallFeature
import com.renteto.vibely.vibelycall.spam.SpamClassifier as SpamProtector
import com.renteto.vibely.vibelycall.domain.app.Dismissable
import com.renteto.vibely.vibelycall.domain.app.PackageVerifier
import com.renteto.vibely.vibelycall.domain.app.AppLifecycleController as ScheduleSource
import com.renteto.vibely.vibelycall.blocking.BlockingInfoRemote
import com.renteto.vibely.vibelycall.blocking.remote.BlockingInfoImpl
import com.renteto.vibely.vibelycall.contact.usecase.ContactPresenceCheckerImpl
import com.renteto.vibely.vibelycall.contact.usecase.RecentCallCheckerImpl
import com.renteto.vibely.vibelycall.data.phone.PhoneSystem
import com.renteto.vibely.vibelycall.data.phone.impl.CallControllerImpl
import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.contact.usecase.TopContactsSource
import com.renteto.vibely.vibelycall.contact.usecase.TopContactsUseCaseImpl
import com.renteto.vibely.vibelycall.data.localization.LocalizationRepository
import com.renteto.vibely.vibelycall.mode.SummaryProvider
import com.renteto.vibely.vibelycall.mode.impl.SummaryProviderImpl
import com.renteto.vibely.vibelycall.calendar.CalendarAccountListUseCase
import com.renteto.vibely.vibelycall.calendar.CalendarSyncStateUseCase
import com.renteto.vibely.vibelycall.calendar.impl.CalendarSyncStateUseCaseImpl
import com.renteto.vibely.vibelycall.calendar.impl.CalendarProfileUseCaseImpl
import com.renteto.vibely.vibelycall.mode.ScheduleDefaults
import com.renteto.vibely.vibelycall.mode.impl.ModeResolverImpl
import com.renteto.vibely.vibelycall.mode.impl.ScheduleDefaultsImpl
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.usecases.postcall.impl.PostCallFeatureImpl
import org.koin.dsl.module

/**
 * These bindings take effect only once this value is included in a Koin application's module list.
 */
val vibelyModule = module {

    // Ends calls through the shared CallController singleton declared further down.
    single<CallEndListener> {
        CallEnder(
            get<CallController>()
        )
    }

    // This instance is separate from the one bound to CurrentCallSource below. Both wrap the same
    // CallSessionStore singleton.
    single<CurrentCallProvider> {
        CurrentCallProvider(
            get<CallSessionStore>()
        )
    }

    // This is the source RecentCallCheckerImpl reads from, so recent-call checks go through
    // CallHistoryGatewayImpl over CallHistoryRepository.
    single<CallLogSource> {
        CallHistoryGatewayImpl(
            get<CallHistoryRepository>()
        )
    }

    // Built again here rather than reused, so this is a second CurrentCallProvider object
    // alongside the one above.
    single<CurrentCallSource> {
        CurrentCallProvider(
            get<CallSessionStore>()
        )
    }

    // Building Task resolves all nine dependencies at once, including BlockingSettings and
    // PostCallFeature from this module. A failure in any of them surfaces when Task is first
    // requested.
    single<Task> {
        CallEndHandler(
            get<CallSessionStore>(),
            get<CallHistoryRepository>(),
            get<CallEventHandler>(),
            get<CallInfoSource>(),
            get<Dismissable>(),
            get<PackageVerifier>(),
            get<CallController>(),
            get<PostCallFeature>(),
            get<BlockingSettings>()
        )
    }

    // The rule objects in the array are created inline once, together with this screener. They are
    // not registered themselves, so no other binding shares them. Rules that need the contact
    // check receive the one ContactPresenceChecker singleton. Rules that need time receive the one
    // Clock. The element type is the interactors screening SpamClassifier, which differs from the
    // SpamProtector alias passed to SpamClassifierImpl.
    single<NumberActions> {
        CallScreenerImpl(
            get<CallRepository>(),
            get<CallSessionStore>(),
            get<CallController>(),
            // Screening rules, in the order they are handed to the screener
            arrayOf<SpamClassifier>(
                UrgentCallerDecision(
                    get<CallRepository>(),
                    get<ConfigRepository>()
                ),
                EmptyContactClassifier(),
                EventCallDecider(
                    get<CalendarProfileUseCase>(),
                    get<ContactPresenceChecker>()
                ),
                DndCallDecider(
                    get<Clock>()
                ),
                RecentCallsDecision(
                    get<CallHistoryRepository>(),
                    get<Clock>()
                ),
                ScheduledCallDecider(
                    get<ModeResolver>(),
                    get<ContactPresenceChecker>(),
                    get<ScheduleSource>(),
                    get<ConfigRepository>()
                ),
                AllowedCallDecider(),
                SpamClassifierImpl(
                    get<BlockingInfo>(),
                    get<CallSessionStore>(),
                    get<SpamProtector>()
                )
            )
        )
    }

    // The RemoteConfigRepository passed here is the CalendarRepository alias, the same one
    // CalendarProfileUseCaseImpl receives.
    single<CallInfoSource> {
        CallInfoSourceImpl(
            get<CallReportSyncApi>(),
            get<CallHistoryRepository>(),
            get<CallRepository>(),
            get<CallController>(),
            get<RemoteConfigRepository>()
        )
    }

    // NumberMarker and CallMarker each get their own UserCallFeature object over the one
    // UserSession singleton.
    single<NumberMarker> {
        UserCallFeature(
            get<UserSession>()
        )
    }

    single<CallMarker> {
        UserCallFeature(
            get<UserSession>()
        )
    }

    // Bound to NumberBlocker and built only from the CallSessionStore singleton.
    single<NumberBlocker> {
        OutgoingCallStarter(
            get<CallSessionStore>()
        )
    }

    // Task consumes this binding. Its FrequentContactsSource and TopContactsUseCase are
    // singletons, so it shares the TopContactsUseCase instance that TopContactsSource wraps.
    single<BlockingSettings> {
        UrgentCallFeatureImpl(
            get<CallHistoryRepository>(),
            get<FrequentContactsSource>(),
            get<RecentCallChecker>(),
            get<CallRepository>(),
            get<ConfigRepository>(),
            get<TopContactsUseCase>(),
            get<FeatureReminderPort>()
        )
    }

    // The one instance serves CallEnder, CallEndHandler, CallScreenerImpl and CallInfoSourceImpl.
    single<CallController> { CallControllerImpl(get<PhoneSystem>()) }

    // SpamClassifierImpl, the last rule in the screener's array, receives this instance.
    single<BlockingInfo> { BlockingInfoImpl(get<BlockingInfoRemote>()) }

    // ScheduledCallDecider resolves modes through this object.
    single<ModeResolver> { ModeResolverImpl(get<ScheduleRepository>(), get<Clock>()) }

    // Both EventCallDecider and ScheduledCallDecider use this instance.
    single<ContactPresenceChecker> { ContactPresenceCheckerImpl(get<CallRepository>()) }

    // The CallLogSource it receives is CallHistoryGatewayImpl from the binding above, not
    // CallHistoryRepository directly.
    single<RecentCallChecker> { RecentCallCheckerImpl(get<CallLogSource>()) }

    // Shares the ScheduleRepository singleton with ModeResolverImpl and SummaryProviderImpl.
    single<ScheduleDefaults> { ScheduleDefaultsImpl(get<ScheduleRepository>()) }

    // Injected into CallEndHandler through the Task binding.
    single<PostCallFeature> { PostCallFeatureImpl(get<CallHistoryRepository>(), get<CallLocalSource>()) }

    // EventCallDecider in the screening array reads calendar profiles through this binding.
    single<CalendarProfileUseCase> { CalendarProfileUseCaseImpl(get<RemoteConfigRepository>()) }

    // The TopContactsUseCase wrapped here is the same singleton that UrgentCallFeatureImpl
    // receives directly.
    single<FrequentContactsSource> { TopContactsSource(get<CallRepository>(), get<TopContactsUseCase>()) }

    // Needs five dependencies, all resolved when this single is first built, either directly or
    // through FrequentContactsSource or BlockingSettings.
    single<TopContactsUseCase> {
        TopContactsUseCaseImpl(
            get<CallRepository>(),
            get<CallHistoryRepository>(),
            get<UserSession>(),
            get<LocalizationRepository>(),
            get<Clock>()
        )
    }

    // Builds summaries from UserSession and ScheduleRepository.
    single<SummaryProvider> { SummaryProviderImpl(get<UserSession>(), get<ScheduleRepository>()) }

    // Wraps CalendarAccountListUseCase.
    single<CalendarSyncStateUseCase> { CalendarSyncStateUseCaseImpl(get<CalendarAccountListUseCase>()) }
}
