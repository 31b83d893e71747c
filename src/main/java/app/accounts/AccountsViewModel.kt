package app.accounts

import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import c1.n_2
import cp.o_2
import gk.OrderModel
import np.a0_2
import viewmodel.UseCaseViewModel
import zp.a_2
import zp.b_2

class AccountsViewModel(private val useCase: AccountsUseCase,
                        private val firebaseAnalyticsManager: AnalyticsTracker3,
                        private val subscribeOnScheduler: o_2,
                        private val observeOnScheduler: o_2): UseCaseViewModel(useCase) {

    /**
     * Starts false. LoadingStateUpdater and TokenExpiryHandler set it.
     */
    val loadingState: n_2 = n_2(false)
    /**
     * Receives the lists forwarded by AccountsListUpdater.
     */
    val accountsSubject: a_2<List<OrderModel>> = a_2.F()
    val errorMessage: b_2<String> = b_2()
    /**
     * Each stream wraps the message field declared just above it.
     */
    val errorMessageStream: a0_2<String> = a0_2(errorMessage)
    val successMessage: b_2<String> = b_2()
    val successMessageStream: a0_2<String> = a0_2(successMessage)
    val infoMessage: b_2<String> = b_2()
    val infoMessageStream: a0_2<String> = a0_2(infoMessage)
    val pageIndex: a_2<Int> = a_2.F()
    val pageCount: a_2<Int> = a_2.F()
    val isRefreshing: b_2<Boolean> = b_2()
    val selectedAccount: b_2<SingletonHolder> = b_2()
    val pendingAccount: b_2<SingletonHolder> = b_2()


}
