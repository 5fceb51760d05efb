/*
 * Binds PermissionUtils to a single PermissionChecker built from the application context, which
 * repositoryModule requests explicitly.
 */
package com.renteto.vibely.di

import com.renteto.vibely.vibelycall.utilities.impl.PermissionChecker
import com.renteto.vibely.vibelycall.repository2.PermissionUtils
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val utilitiesModule = module {
    single<PermissionUtils> { PermissionChecker(androidContext()) }
}
