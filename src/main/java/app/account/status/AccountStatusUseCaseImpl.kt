package app.account.status

import account3.AccountOperation
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.catalogue.model2.toDefaultFailureType
import app.config2.NetworkStateMonitor
import app.preferences.PreferencesRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

internal class AccountStatusUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val localizationDataManager: AccountOperation,
    private val accountDataManager: PreferencesRepository
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    AccountStatusUseCase {

  /**
   * execute(true) is wired to the two schedulers given to the base view model. The completion
   * step comes from accountDataManager.
   */
  override fun observeStatus(): Completable = localizationDataManager.execute(true)
      .subscribeOn(subscribeScheduler)
      .observeOn(observeScheduler)
      .doOnError {
        // Non-exceptions and unmapped exceptions fall back to the default error type
        val errorType = (it as? Exception)?.let { exception -> exception.toDefaultFailureType() }
            ?: Failure.FailureType.DEFAULT
        // Every failure reaches handleFailure, wrapped with its mapped error type.
        handleFailure(Failure(it, failureType = errorType))
      }
      // The app remembers the withdrawal (the start then shows the withdrawn screen).
      .andThen(accountDataManager.setWithdrawn())
}
