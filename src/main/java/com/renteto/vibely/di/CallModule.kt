/*
 * Declares a Koin module that binds the API client and the implementations behind the login,
 * registration, account, verification, call-report and referrer interfaces. A single binding is
 * built on its first request and then shared, while a factory binding gives every requester a new
 * object. Each get() is resolved by constructor parameter type, so the modules that define those
 * types must be loaded into the same Koin application.
 */
package com.renteto.vibely.di

import com.renteto.vibely.vibelycall.api.ApiClient
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.api.interceptors.CallServiceImpl
import com.renteto.vibely.vibelycall.account.AccountRepository
import com.renteto.vibely.vibelycall.account.impl.AccountRepositoryImpl
import com.renteto.vibely.vibelycall.auth.password.PasswordResetRepository
import com.renteto.vibely.vibelycall.auth.password.impl.PasswordResetRepositoryImpl
import com.renteto.vibely.vibelycall.authentication.EmailLoginUseCase
import com.renteto.vibely.vibelycall.authentication.GoogleLoginUseCase
import com.renteto.vibely.vibelycall.authentication.LogoutUseCase
import com.renteto.vibely.vibelycall.authentication.impl.EmailLoginUseCaseImpl
import com.renteto.vibely.vibelycall.authentication.impl.GoogleLoginUseCaseImpl
import com.renteto.vibely.vibelycall.authentication.impl.LogoutUseCaseImpl
import com.renteto.vibely.vibelycall.data.auth.AuthRepository
import com.renteto.vibely.vibelycall.data.auth.impl.AuthRepositoryImpl
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.referrer.ReferrerProvider
import com.renteto.vibely.vibelycall.referrer.impl.InstallReferrerProvider
import com.renteto.vibely.vibelycall.registration.GoogleAuthenticator
import com.renteto.vibely.vibelycall.registration.UserRegistrar
import com.renteto.vibely.vibelycall.registration.impl.GoogleAuthenticatorImpl
import com.renteto.vibely.vibelycall.registration.impl.UserRegistrarImpl
import com.renteto.vibely.vibelycall.repository.logging.impl.CallLogRepositoryImpl
import com.renteto.vibely.vibelycall.signin.GoogleSignInHandler
import com.renteto.vibely.vibelycall.signin.SignInHandler
import com.renteto.vibely.vibelycall.verification.VerifyRepository
import com.renteto.vibely.vibelycall.verification.impl.VerifyRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val callModule = module {
    // VibelyApi is backed by a CallServiceImpl built from the Android context given when Koin
    // starts, and as a single it is one object shared by every requester.
    single<VibelyApi> { CallServiceImpl(androidContext()) }
    single { ApiClient(get()) }

    // The repositories and use cases over the remotes of dependencyModule.
    single<AuthRepository> { AuthRepositoryImpl(get()) }
    // These are factories, so each injection gets its own use case or helper, and they share state
    // only through the dependencies they are given.
    factory<EmailLoginUseCase> { EmailLoginUseCaseImpl(get()) }
    factory<GoogleLoginUseCase> { GoogleLoginUseCaseImpl(get()) }
    factory<UserRegistrar> { UserRegistrarImpl(get()) }
    factory<GoogleAuthenticator> { GoogleAuthenticatorImpl(get()) }
    factory<SignInHandler> { GoogleSignInHandler() }
    factory<LogoutUseCase> { LogoutUseCaseImpl(androidContext()) }
    factory<PasswordResetRepository> { PasswordResetRepositoryImpl(get()) }
    factory<VerifyRepository> { VerifyRepositoryImpl(get()) }
    single<AccountRepository> { AccountRepositoryImpl(get()) }
    // The three get() calls are filled by the parameter types of CallLogRepositoryImpl's
    // constructor. If any type has no definition, Koin fails when CallReportSyncApi is first
    // requested, not when the module loads.
    single<CallReportSyncApi> { CallLogRepositoryImpl(get(), get(), get()) }
    factory<ReferrerProvider> { InstallReferrerProvider(androidContext(), get()) }
}
