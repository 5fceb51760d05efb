/*
 * Takes a settings store and reminders use case as plain constructor parameters, so neither is
 * kept. Its only state is an RxJava CompositeDisposable.
 */
package com.renteto.vibely.ui.dashboard.presenter

import com.renteto.vibely.vibelycall.config.repository.LocalSettingsStore
import com.renteto.vibely.vibelycall.usecases.postcall.RemindersUseCase
import io.reactivex.disposables.CompositeDisposable

class DashboardPresenter(
    config: LocalSettingsStore,
    remindersUseCase: RemindersUseCase
) : DashboardContract {

  private val disposables = CompositeDisposable()
}
