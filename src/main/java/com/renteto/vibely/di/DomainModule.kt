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
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The use cases and domain services: app start-up, billing, analytics, notifications and the
 * post-call and spam use cases.
 */
val domainModule = module {
    single<Clock> { SystemClock(androidContext()) }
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
}
