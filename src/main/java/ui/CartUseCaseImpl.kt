package ui

import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.preferences.ReactiveSettingsStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/**
 * The cart view model's use case (CartDataSource), as SwitchFactoryB's case 3 takes it: loading and
 * failure states from BaseViewModel, and the added-to-cart sheet's "never show again" choice
 * stored in the settings.
 */
class CartUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val settings: ReactiveSettingsStore
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), CartDataSource {

    /** No API of the app reports the flower delivery slots left, so no count is emitted. */
    override fun slotRecordRemaining(): Observable<Int> = Observable.empty()

    override fun applySelection() = executeUseCase(settings.showEmptyState())
}
