package com.renteto.vibely.di

import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.domain.app.IntSetting
import com.renteto.vibely.vibelycall.domain.app.impl.NotificationSyncerImpl
import com.renteto.vibely.vibelycall.domain.app2.NotificationSyncer
import com.renteto.vibely.vibelycall.domain.browser.UrlOpener
import com.renteto.vibely.vibelycall.domain.browser.impl.CustomTabsUrlOpener
import com.renteto.vibely.vibelycall.domain.usecase.LoginStatusProvider
import com.renteto.vibely.vibelycall.domain.usecase.impl.LoginStatusProviderImpl
import com.renteto.vibely.vibelycall.missedcall.impl.LoginAttemptsUseCaseImpl
import com.renteto.vibely.vibelycall.domain.app.AppLifecycleController
import com.renteto.vibely.vibelycall.domain.app.StartupTask
import com.renteto.vibely.vibelycall.domain.app.ToggleableFeature
import com.renteto.vibely.vibelycall.domain.billing.BillingGateway
import com.renteto.vibely.vibelycall.domain.billing.impl.GooglePlayBilling
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.domain.usecase.impl.AnalyticsTrackerImpl
import com.renteto.vibely.vibelycall.missedcall.impl.AutoHarvestUseCaseImpl
import com.renteto.vibely.vibelycall.missedcall.impl.MlScheduleUseCaseImpl
import com.renteto.vibely.vibelycall.missedcall.impl.NoOpStartupTask
import com.renteto.vibely.vibelycall.spam.SpamClassifier
import com.renteto.vibely.vibelycall.time.system.SystemClock
import com.renteto.vibely.vibelycall.usecase.auth.AuthStateProvider
import com.renteto.vibely.vibelycall.usecase.auth.impl.AuthStateProviderImpl
import com.renteto.vibely.vibelycall.usecase.spam.impl.SpamScoreClassifier
import com.renteto.vibely.vibelycall.usecase.verification.VerificationEmailUseCase
import com.renteto.vibely.vibelycall.usecase.verification.VerificationPhoneUseCase
import com.renteto.vibely.vibelycall.usecase.verification.impl.VerificationEmailUseCaseImpl
import com.renteto.vibely.vibelycall.usecase.verification.impl.VerificationPhoneUseCaseImpl
import com.renteto.vibely.vibelycall.domain.usecase.FeatureReminderPort
import com.renteto.vibely.vibelycall.domain.app.PackageVerifier
import com.renteto.vibely.vibelycall.domain.app.ConfigStringProvider
import com.renteto.vibely.vibelycall.domain.app.NamedProvider
import com.renteto.vibely.vibelycall.domain.app.SessionManager
import com.renteto.vibely.vibelycall.domain.app.Dismissable
import com.renteto.vibely.vibelycall.domain.app.BooleanStateSource
import com.renteto.vibely.vibelycall.domain.app.ScreenNavigationHolder
import com.renteto.vibely.vibelycall.domain.app.RecentBlockedCallChecker
import com.renteto.vibely.vibelycall.domain.app.Reloadable
import com.renteto.vibely.vibelycall.domain.app.ShouldShowWhatsNewUseCase
import com.renteto.vibely.vibelycall.usecase.auth.ShareVibelyUseCase
import com.renteto.vibely.vibelycall.spam.ReportSubmitter
import com.renteto.vibely.vibelycall.spam.SpamReporter
import com.renteto.vibely.vibelycall.usecases.call.NotificationIdSender
import com.renteto.vibely.vibelycall.usecases.call.ReminderScheduler
import com.renteto.vibely.vibelycall.usecases.postcall.RemindersUseCase
import com.renteto.vibely.vibelycall.usecases.postcall.RemoveOldRemindersUseCase
import com.renteto.vibely.vibelycall.usecase.auth.PasswordResetUseCase
import com.renteto.vibely.vibelycall.usecases.postcall.UpdateReminderContactUseCase
import com.renteto.vibely.vibelycall.domain.app2.PermissionsProvider
import com.renteto.vibely.vibelycall.data.localization.LocalizationRepository
import com.renteto.vibely.vibelycall.domain.usecase.impl.FeatureReminderPortImpl
import com.renteto.vibely.vibelycall.missedcall.impl.BlockedCallsReportUseCaseImpl
import com.renteto.vibely.vibelycall.missedcall.impl.ConfigStringProviderImpl
import com.renteto.vibely.vibelycall.missedcall.impl.ConfigStringUseCaseImpl
import com.renteto.vibely.vibelycall.missedcall.impl.LogoutUseCaseImpl
import com.renteto.vibely.vibelycall.missedcall.impl.MissedCallNotificationUseCaseImpl
import com.renteto.vibely.vibelycall.missedcall.impl.JustCalledTheMissedCallBackUseCaseImpl
import com.renteto.vibely.vibelycall.missedcall.impl.OverlayFunctionsUseCaseImpl
import com.renteto.vibely.vibelycall.missedcall.impl.RecentBlockedCallCheckerImpl
import com.renteto.vibely.vibelycall.missedcall.impl.ResetConfigUseCaseImpl
import com.renteto.vibely.vibelycall.missedcall.impl.WhatsNewUseCaseImpl
import com.renteto.vibely.vibelycall.usecase.auth.impl.UserLogoutUseCaseImpl
import com.renteto.vibely.vibelycall.usecase.spam.impl.NotSpamFeedbackUseCase
import com.renteto.vibely.vibelycall.usecase.spam.impl.SpamReportUseCaseImpl
import com.renteto.vibely.vibelycall.usecases.call.impl.DefaultNotificationIdSender
import com.renteto.vibely.vibelycall.usecases.call.impl.DefaultReminderScheduler
import com.renteto.vibely.vibelycall.usecases.postcall.impl.RemindersUseCaseImpl
import com.renteto.vibely.vibelycall.usecases.postcall.impl.RemoveOldRemindersUseCaseImpl
import com.renteto.vibely.vibelycall.usecase.auth.impl.PasswordResetUseCaseImpl
import com.renteto.vibely.vibelycall.usecases.postcall.impl.UpdateReminderContactUseCaseImpl
import com.renteto.vibely.vibelycall.domain.app.impl.PermissionsProviderImpl
import com.renteto.vibely.vibelycall.strings.android.AndroidStrings
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.settings.impl.DelegatingSettings
import com.renteto.vibely.vibelycall.domain.app.AppLaunchFlow
import com.renteto.vibely.vibelycall.domain.billing.SubscriptionGateway
import com.renteto.vibely.vibelycall.domain.billing.impl.SubscriptionService
import com.renteto.vibely.vibelycall.interactors.CallStreams
import com.renteto.vibely.vibelycall.interactors.impl.CallStreamsImpl
import com.renteto.vibely.vibelycall.missedcall.impl.AppLaunchFlowImpl
import com.renteto.vibely.vibelycall.usecases.call.CallEventHandler
import com.renteto.vibely.vibelycall.usecases.call.TryMeLaterScheduler
import com.renteto.vibely.vibelycall.usecases.call.impl.DefaultCallEventHandler
import com.renteto.vibely.vibelycall.usecases.call.impl.DefaultTryMeLaterScheduler
import com.renteto.vibely.vibelycall.usecases.postcall.BookPostCallUseCase
import com.renteto.vibely.vibelycall.usecases.postcall.GetPostCallOptionBodyUseCase
import com.renteto.vibely.vibelycall.usecases.postcall.ObservePostCallOptionUseCase
import com.renteto.vibely.vibelycall.usecases.postcall.impl.BookPostCallUseCaseImpl
import com.renteto.vibely.vibelycall.usecases.postcall.impl.GetPostCallOptionBodyUseCaseImpl
import com.renteto.vibely.vibelycall.usecases.postcall.impl.ObservePostCallOptionUseCaseImpl
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.messaging.MessageHandler
import com.renteto.vibely.vibelycall.messaging.booking.BookedCallNotificationHandler
import com.renteto.vibely.vibelycall.repository.notification.impl.NotificationRepositoryImpl
import com.renteto.vibely.vibelycall.contactmanagement.ContactBlockUseCase
import com.renteto.vibely.vibelycall.contact.usecase.ContactBlockUseCaseImpl
import com.renteto.vibely.vibelycall.contactmanagement.ContactMuteUseCase
import com.renteto.vibely.vibelycall.contact.usecase.ContactSpamManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The use cases and domain services: app start-up, billing, analytics, notifications and the
 * post-call and spam use cases.
 */
val domainModule = module {
    single<Clock> { SystemClock(androidContext()) }
    single<ConfigRepository> { DelegatingSettings(get(), get()) }
    single<AnalyticsTracker> { AnalyticsTrackerImpl(androidContext()) }
    single<BillingGateway> { GooglePlayBilling(androidContext()) }
    single<StartupTask> { NoOpStartupTask() }
    single<ToggleableFeature> { AutoHarvestUseCaseImpl(get()) }
    single<AppLifecycleController> { MlScheduleUseCaseImpl(get(), get(), get(), get()) }
    single<AuthStateProvider> { AuthStateProviderImpl(get()) }
    single<VerificationEmailUseCase> { VerificationEmailUseCaseImpl(get()) }
    single<VerificationPhoneUseCase> { VerificationPhoneUseCaseImpl(get()) }
    single<SpamClassifier> { SpamScoreClassifier() }
    single<NotificationSyncer> { NotificationSyncerImpl(get(), get()) }
    single<UrlOpener> { CustomTabsUrlOpener(androidContext()) }
    single<LoginStatusProvider> { LoginStatusProviderImpl(get()) }
    single<IntSetting> { LoginAttemptsUseCaseImpl(get()) }
    single<FeatureReminderPort> { FeatureReminderPortImpl(get()) }
    single<PackageVerifier> { BlockedCallsReportUseCaseImpl(get(), get(), get(), get(), get()) }
    single<ConfigStringProvider> { ConfigStringProviderImpl(get()) }
    single<NamedProvider> { ConfigStringUseCaseImpl(get()) }
    single<SessionManager> { LogoutUseCaseImpl(get(), get(), get()) }
    single<Dismissable> { MissedCallNotificationUseCaseImpl(get(), get(), get(), get(), get()) }
    single<BooleanStateSource> { JustCalledTheMissedCallBackUseCaseImpl(get()) }
    single<ScreenNavigationHolder> { OverlayFunctionsUseCaseImpl(get()) }
    single<RecentBlockedCallChecker> { RecentBlockedCallCheckerImpl(get()) }
    single<Reloadable> { ResetConfigUseCaseImpl(get()) }
    single<ShouldShowWhatsNewUseCase> { WhatsNewUseCaseImpl(androidContext(), get()) }
    single<ShareVibelyUseCase> { UserLogoutUseCaseImpl(get()) }
    single<ReportSubmitter> { NotSpamFeedbackUseCase(get(), get(), get(), get()) }
    single<SpamReporter> { SpamReportUseCaseImpl(get(), get(), get(), get()) }
    single<NotificationIdSender> { DefaultNotificationIdSender(get()) }
    single<ReminderScheduler> { DefaultReminderScheduler(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single<RemindersUseCase> { RemindersUseCaseImpl(get()) }
    single<RemoveOldRemindersUseCase> { RemoveOldRemindersUseCaseImpl(get(), get()) }
    single<PasswordResetUseCase> { PasswordResetUseCaseImpl(get()) }
    single<UpdateReminderContactUseCase> { UpdateReminderContactUseCaseImpl(get(), get()) }
    single<PermissionsProvider> { PermissionsProviderImpl(get(), get()) }
    single<LocalizationRepository> { AndroidStrings(androidContext()) }
    single<SubscriptionGateway> { SubscriptionService(get(), get()) }
    single<CallStreams> { CallStreamsImpl(get(), get(), get(), get()) }
    single<AppLaunchFlow> { AppLaunchFlowImpl(androidContext(), get(), get(), get(), get(), get()) }
    single<CallEventHandler> { DefaultCallEventHandler(get(), get()) }
    single<CallLocalSource> { NotificationRepositoryImpl(androidContext(), get()) }
    single<MessageHandler> { BookedCallNotificationHandler(get(), get(), get()) }
    single<ContactBlockUseCase> { ContactBlockUseCaseImpl(get(), get()) }
    single<ContactMuteUseCase> { ContactSpamManager(get(), get()) }
    single<TryMeLaterScheduler> { DefaultTryMeLaterScheduler(get(), get(), get(), get(), get(), get(), get()) }
    single<GetPostCallOptionBodyUseCase> { GetPostCallOptionBodyUseCaseImpl(get(), get()) }
    single<ObservePostCallOptionUseCase> { ObservePostCallOptionUseCaseImpl(get(), get()) }
    single<BookPostCallUseCase> { BookPostCallUseCaseImpl(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
