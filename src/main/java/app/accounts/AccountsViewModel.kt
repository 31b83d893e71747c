/*
 * Holds the account screen's view state as data-binding fields and Rx subjects. The updater
 * classes in this package write into it, covering the order list, the loading flag, the refresh
 * flag and token-expiry handling. Message subjects are exposed through hidden streams, so readers
 * cannot push values.
 */
package app.accounts

import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.core.Scheduler
import app.model.OrderModel
import io.reactivex.rxjava3.core.Observable
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class AccountsViewModel(val useCase: AccountsUseCase,
                        @JvmField val firebaseAnalytics: AnalyticsTracker3,
                        val subscribeScheduler: Scheduler,
                        val observeScheduler: Scheduler): UseCaseViewModel(useCase) {

    val loadingState: ObservableBoolean = ObservableBoolean(false)
    /**
     * This is a BehaviorSubject, so a screen that subscribes late still gets the latest order
     * list.
     */
    val accountsSubject: BehaviorSubject<List<OrderModel>> = BehaviorSubject.create()
    @JvmField val errorMessage: PublishSubject<String> = PublishSubject.create()
    val errorMessageStream: Observable<String> = errorMessage.hide()
    val successMessage: PublishSubject<String> = PublishSubject.create()
    val successMessageStream: Observable<String> = successMessage.hide()
    @JvmField val infoMessage: PublishSubject<String> = PublishSubject.create()
    val infoMessageStream: Observable<String> = infoMessage.hide()
    /**
     * Tap events for the return-order and point-detail buttons carry an Int and replay the latest
     * value to new subscribers.
     */
    val onTapReturnOrderButton: BehaviorSubject<Int> = BehaviorSubject.create()
    val onTapPointDetailButton: BehaviorSubject<Int> = BehaviorSubject.create()
    val isRefreshing: PublishSubject<Boolean> = PublishSubject.create()
    val requestLogin: PublishSubject<SingletonHolder> = PublishSubject.create()
    val onGetPrivilegeFailure: PublishSubject<SingletonHolder> = PublishSubject.create()

    /** The order status binding's name for the sign-in button's request to log in. */
    fun getPendingAccount(): PublishSubject<SingletonHolder> = requestLogin
}
