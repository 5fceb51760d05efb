package com.renteto.vibely.di

import com.renteto.vibely.vibelycall.api.ApiClient
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.api.interceptors.CallServiceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * One shared VibelyApi for the whole app, built on the application context from Koin rather than
 * any activity.
 */
val callModule = module {
    single<VibelyApi> { CallServiceImpl(androidContext()) }
    single { ApiClient(get()) }
}
