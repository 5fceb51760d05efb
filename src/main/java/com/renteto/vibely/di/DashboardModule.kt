package com.renteto.vibely.di

import com.renteto.vibely.ui.dashboard.presenter.DashboardContract
import com.renteto.vibely.ui.dashboard.presenter.DashboardPresenter
import org.koin.dsl.module

val dashboardModule = module {

    // A factory, so each screen gets a fresh presenter and none keeps another's state.
    factory<DashboardContract> { DashboardPresenter(get(), get()) }

}
