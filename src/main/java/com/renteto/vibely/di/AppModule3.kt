/*
 * Declares the Koin module that tells the dependency container how to build each screen's view
 * model, including the view model behind the overlay shown during calls. Each viewModel block is a
 * lambda that Koin runs only when a view model of that type is requested, so loading the module
 * constructs nothing. Inside each lambda, get() resolves a constructor argument by its expected
 * type from the container, and androidContext() or androidApplication() return the Android context
 * registered when Koin was started. If a requested type has no definition in the running
 * container, the error appears at the first request for that view model, not at startup.
 */
package com.renteto.vibely.di

import com.renteto.vibely.ui.authentication.login.LoginViewModel
import com.renteto.vibely.ui.authentication.passwordreset.PasswordResetViewModel
import com.renteto.vibely.ui.authentication.register.RegisterViewModel
import com.renteto.vibely.ui.dashboard.DashboardViewModel
import com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel
import com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel
import com.renteto.vibely.ui.dashboard.premiumshowcase.scenario.PremiumScenarioViewModel
import com.renteto.vibely.ui.dashboard.premiumshowcase.tryout.PremiumTryOutViewModel
import com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel
import com.renteto.vibely.ui.dashboard.reminders.RemindersViewModel
import com.renteto.vibely.ui.dashboard.settings.SettingsViewModel
import com.renteto.vibely.ui.dashboard.settings.about.AboutViewModel
import com.renteto.vibely.ui.dashboard.settings.account.AccountViewModel
import com.renteto.vibely.ui.dashboard.settings.blacklist.BlackListViewModel
import com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel
import com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel
import com.renteto.vibely.ui.dashboard.settings.feedback.FeedbackViewModel
import com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel
import com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel
import com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel
import com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel
import com.renteto.vibely.ui.onboarding.InitialPageViewModel
import com.renteto.vibely.ui.onboarding.emailauthentication.EmailAuthenticationViewModel
import com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel
import com.renteto.vibely.ui.onboarding.permissions.PermissionsViewModel
import com.renteto.vibely.ui.onboarding.plan.PlanViewModel
import com.renteto.vibely.ui.onboarding.rewardmodal.RewardModalViewModel
import com.renteto.vibely.ui.onboarding.rewardmodal.premium.PremiumRewardModalViewModel
import com.renteto.vibely.ui.tutorial.WalkthroughViewModel
import com.renteto.vibely.vibelycall.services.impl.CallOverlayViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Koin module registering every view model as a factory definition
val viewModelModule = module {

    // Arguments are passed by name, so their order here need not match the constructor's parameter
    // order, and each get() takes its type from the named parameter.
    viewModel{
        ContactsViewModel(
            topContactsUseCase = get(),
            sendSmsToContactUseCase = get(),
            callContactUseCase = get(),
            getContactUseCase = get(),
            configRepository = get(),
            accentuationUseCase = get(),
            updateContactUseCase = get()
        )
    }

    // androidContext() throws if Koin was started without an Android context; like any resolution
    // failure here, that shows up only when this view model is first created.
    viewModel{
        RecentCallsViewModel(
            context = androidContext(),
            recentCallsUseCase = get(),
            sendSmsToContactUseCase = get(),
            callContactUseCase = get(),
            callPhoneUseCase = get(),
            configRepository = get(),
            spamUseCase = get(),
        )
    }

    // RegisterViewModel and LoginViewModel both ask for loginWithGoogleUseCase and
    // localizationRepository; whether they receive the same object is decided by how those types
    // are declared in the container, not by this block.
    viewModel{
        RegisterViewModel(
            registerWithEmailUseCase = get(),
            registerWithGoogleUseCase = get(),
            loginWithGoogleUseCase = get(),
            localizationRepository = get(),
        )
    }

    viewModel{
        LoginViewModel(
            loginWithEmailUseCase = get(),
            loginWithGoogleUseCase = get(),
            syncFirebaseNotificationIDUseCase = get(),
            localizationRepository = get()
        )
    }

    // Resolves loginWithEmailUseCase and syncFirebaseNotificationIDUseCase by the same types as
    // LoginViewModel, so both screens use whatever definition the container holds for them.
    viewModel{
        EmailAuthenticationViewModel(
            verifyEmailUseCase = get(),
            loginWithEmailUseCase = get(),
            syncFirebaseNotificationIDUseCase = get()
        )
    }

    viewModel{
        NumberVerificationViewModel(
            verifySmsUseCase = get()
        )
    }

    viewModel{
        PasswordResetViewModel(
            resetPasswordUseCase = get()
        )
    }

    // Mixes use cases with repositories passed directly (contactsRepository, timeRepository); both
    // kinds are resolved the same way by get().
    viewModel{
        RemindersViewModel(
            remindersUseCase = get(),
            callContactUseCase = get(),
            contactsRepository = get(),
            timeRepository = get(),
            getContactUseCase = get(),
            launchCustomTabUseCase = get(),
            videoLinkUseCase = get()
        )
    }

    viewModel{
        PermissionsViewModel(
            getRequiredPermissionsUseCase = get(),
            configRepository = get()
        )
    }

    // Takes no dependencies, so this lambda resolves nothing from the container and cannot fail on
    // a missing definition.
    viewModel{
        DashboardViewModel()
    }

    viewModel{
        SettingsViewModel(
            context = androidContext(),
            shareVibelyUseCase = get(),
            configRepository = get(),
            accentuationUseCase = get(),
            analytics = get()
        )
    }

    viewModel{
        RewardModalViewModel(
            reportAnalyticsEventUseCase = get()
        )
    }

    viewModel{
        PremiumRewardModalViewModel(
            reportAnalyticsEventUseCase = get()
        )
    }

    viewModel{
        InitialPageViewModel(
            getInitialPageDescriptionUseCase = get(),
            localizationRepository = get()
        )
    }

    // Unlike the view models that take androidContext(), this one gets androidApplication(), which
    // resolves the registered context as an Application and fails if Koin was not given one. It
    // also makes ten get() calls, the most in this module, so any one missing definition stops the
    // overlay's view model from being created.
    viewModel{
        CallOverlayViewModel(
            application = androidApplication(),
            getCurrentCallStateUseCase = get(),
            spamClassificationUseCase = get(),
            getContactUseCase = get(),
            blockUseCase = get(),
            endCallUseCase = get(),
            tryMeLaterOptionUseCase = get(),
            createReminderOptionNotificationUseCase = get(),
            createBookOptionUseCase = get(),
            configRepository = get(),
            analyticsEventUseCase = get()
        )
    }

    viewModel{
        OverlayFunctionsViewModel(
            overlayFunctionsUseCase = get()
        )
    }

    viewModel{
        CalendarSyncViewModel(
            context = androidContext(),
            calendarAccountsUseCase = get(),
            syncCalendarAccountsUseCase = get()
        )
    }

    // All three arguments are use cases resolved by type, with no Android context needed.
    viewModel{
        SmartFeaturesViewModel(
            accentuationUseCase = get(),
            urgentFeatureUseCase = get(),
            settingAutoHangUpUseCase = get()
        )
    }

    viewModel{
        FeedbackViewModel(
            context = androidContext(),
            analytics = get()
        )
    }

    // Like DashboardViewModel, built with no arguments.
    viewModel{
        WalkthroughViewModel()
    }

    viewModel{
        AssignContactsViewModel(
            context = androidContext(),
            getContactUseCase = get(),
            updateContactUseCase = get()
        )
    }

    // Shares paymentUseCase and configRepository with ManageSubscriptionViewModel, both resolved
    // by type.
    viewModel{
        PlanViewModel(
            googlePlaySkuUseCase = get(),
            paymentUseCase = get(),
            reportAnalyticsEventUseCase = get(),
            configRepository = get()
        )
    }

    viewModel{
        BlackListViewModel(
            blackListUseCase = get(),
            launchCustomTabUseCase = get()
        )
    }

    // Takes the same resetPasswordUseCase type as PasswordResetViewModel, together with logout and
    // analytics use cases and the Android context.
    viewModel{
        AccountViewModel(
            context = androidContext(),
            resetPasswordUseCase = get(),
            logoutUseCase = get(),
            reportAnalyticsEventUseCase = get()
        )
    }

    viewModel{
        ManageSubscriptionViewModel(
            context = androidContext(),
            paymentUseCase = get(),
            configRepository = get()
        )
    }

    viewModel{
        BookSettingsViewModel(
            bookSettingsUseCase = get(),
            configRepository = get()
        )
    }

    viewModel{
        PremiumScenarioViewModel(
            analytics = get()
        )
    }

    viewModel{
        PremiumTryOutViewModel(
            context = androidContext(),
            analytics = get()
        )
    }

    // Receives scheduleRepository directly rather than through a use case, alongside the analytics
    // and schedule-toggle dependencies.
    viewModel{
        WorkScheduleViewModel(
            analytics = get(),
            scheduleRepository = get(),
            toggleMLScheduleUseCase = get()
        )
    }

    // Like BlackListViewModel and RemindersViewModel, resolves launchCustomTabUseCase; it also
    // takes the Android context, which the other two do not.
    viewModel{
        AboutViewModel(
            context = androidContext(),
            launchCustomTabUseCase = get(),
            settingsConfigUseCase = get()
        )
    }

}
