package app.account.status

import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import viewmodel.UseCaseViewModel
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject

class AccountStatusViewModel(
    private val useCase: AccountStatusUseCase,
    val firebaseAnalyticsManager: AnalyticsTracker3
) : UseCaseViewModel(useCase) {

  /**
   * Both triggers carry only the SingletonHolder marker. The emission itself is the event.
   */
  val logoutTrigger: PublishSubject<SingletonHolder> = PublishSubject.create()

  val eventTrigger: PublishSubject<SingletonHolder> = PublishSubject.create()

  /**
   * Loading starts as false.
   */
  val loadingState = ObservableBoolean(false)

  /** The withdrawal binding shows its progress bar while the use case loads. */
  @JvmField
  val isProgressing: ObservableBoolean = loadingCounter

  /** The withdrawal button's request: runs the account status use case. */
  fun withdraw(): Completable = useCase.observeStatus()
}
