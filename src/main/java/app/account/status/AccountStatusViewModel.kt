package app.account.status

import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import viewmodel.UseCaseViewModel

class AccountStatusViewModel(
    private val useCase: AccountStatusUseCase,
    val firebaseAnalyticsManager: AnalyticsTracker3
) : UseCaseViewModel(useCase) {

  /**
   * Both triggers carry only the SingletonHolder marker. The emission itself is the event.
   */
  val logoutTrigger: zp.b_2<SingletonHolder> = zp.b_2()

  val eventTrigger: zp.b_2<SingletonHolder> = zp.b_2()

  /**
   * Loading starts as false.
   */
  val loadingState = c1.n_2(false)
}
