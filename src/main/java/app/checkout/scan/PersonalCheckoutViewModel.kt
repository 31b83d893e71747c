/*
 * Drives the in-store scan-and-checkout screen by exposing Rx subjects and observable booleans
 * that the screen subscribes to, while cart work goes to a ScanCart. On resume it reads the
 * payment status, schedules the refresh timer and fetches payment accounts. On pause it clears the
 * timer subscriptions. checkEligibility runs a fixed order of checks (registration, membership,
 * payment status) before sending the basket through observeCompletion, and maps failures to a
 * CartRule on errorType. Timer subscriptions live in compositeDisposable, which pause clears,
 * while the other subscriptions go into disposables.
 */
package app.checkout.scan

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle

import app.analytics.AnalyticsTracker3
import app.analytics.AnalyticsTracker2 as AppsFlyerManager
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.catalogue.model2.ErrorData
import app.catalogue.model2.toDefaultFailureType
import app.catalogue.model2.toOrigin
import app.catalogue.model2.Failure
import app.error.EventType
import membership.MembershipUseCase as MembershipPresenter
import app.payment3.PaymentDataManager
import app.storemode.CartRule
import app.storemode.StoreModeBusinessModel
import viewmodel.UseCaseViewModel

import com.quamenix.data.common.SpaException
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.math.max

/**
 * The constructor values are public vals, and storeModeUseCase is also passed to UseCaseViewModel.
 * The annotated lifecycle methods only fire once this object is added as an observer to a
 * Lifecycle.
 */
class PersonalCheckoutViewModel constructor(val storeModeUseCase: ScanCart,
                                            val membershipUseCase: MembershipPresenter,
                                            val appsFlyerManager: AppsFlyerManager,
                                            val featureFlagsConfiguration: AppConfigBase,
                                            val firebaseAnalyticsManager: AnalyticsTracker3,
                                            val paymentDataManager: PaymentDataManager,
                                            val observeOnScheduler: Scheduler,
                                            val subscribeOnScheduler: Scheduler) : UseCaseViewModel(storeModeUseCase),
        LifecycleObserver {

    /**
     * Null name, gender, image, colors and sizes become empty strings or empty lists, so the
     * resulting ScanProductItem has non-null values for them. productId, l2Id, price and amount
     * pass through unchanged.
     */
    fun toProductItem(item: StoreModeBusinessModel): ScanProductItem =
            ScanProductItem(item.productId, item.l2Id,
                    item.name ?: "",
                    item.genderName ?: "",
                    item.imageUrl ?: "",
                    item.colors ?: emptyList(),
                    item.sizes ?: emptyList(),
                    item.price,
                    item.amount)

    /**
     * Must be assigned before terminateStoreMode runs, or reading it throws
     * UninitializedPropertyAccessException. A non-numeric id is sent to analytics as 0.
     */
    lateinit var storeId: String
    /**
     * Starts false, so a registered user stops at the MEMBERSHIP branch of checkEligibility until
     * something sets this to true.
     */
    var membershipValid: Boolean = false

    /**
     * Keeps the latest list so terminateStoreMode and removeAllItems can read products.value. That
     * value is null before the first emission, and both callers treat null as an empty list.
     */
    val products: BehaviorSubject<List<ScanProductItem>> = BehaviorSubject.create()
    val submitSuccess: PublishSubject<SingletonHolder> = PublishSubject.create()
    val productAdded: PublishSubject<ScanProductItem> = PublishSubject.create()
    val productRemoved: PublishSubject<ScanProductItem> = PublishSubject.create()
    val scanSuccess: PublishSubject<SingletonHolder> = PublishSubject.create()
    val deleteAllSuccess: PublishSubject<SingletonHolder> = PublishSubject.create()
    val membershipRequired: PublishSubject<SingletonHolder> = PublishSubject.create()
    /**
     * Emits once each time a timer scheduled by scheduleRefreshTimer runs out.
     */
    val refreshTick: PublishSubject<SingletonHolder> = PublishSubject.create()
    val navigationTarget: PublishSubject<CheckoutTarget> = PublishSubject.create()
    val storeRequired: PublishSubject<SingletonHolder> = PublishSubject.create()
    /**
     * Fed by checkEligibility with the payment status rule or with the rule mapped from a basket
     * send error.
     */
    val errorType: PublishSubject<CartRule> = PublishSubject.create()
    val errorEvent: PublishSubject<ErrorData> = PublishSubject.create()
    val dialogDismissed: PublishSubject<SingletonHolder> = PublishSubject.create()
    val paymentRequired: PublishSubject<SingletonHolder> = PublishSubject.create()
    val registerRequired: PublishSubject<SingletonHolder> = PublishSubject.create()
    val onboardingAlert: PublishSubject<EventType> = PublishSubject.create()
    val warningAlert: PublishSubject<EventType> = PublishSubject.create()
    val loadingState: ObservableBoolean = ObservableBoolean(true)
    /**
     * Starts true, so checkEligibility routes to ONBOARDING until updateStatus copies the real
     * flag from the payment status.
     */
    val unregisteredState: ObservableBoolean = ObservableBoolean(true)


    /**
     * Null means no known refresh, and scheduleRefreshTimer then counts the whole interval from
     * now. This class only ever resets it to null.
     */
    var lastRefreshTime: Long? = null
    /**
     * Holds only refresh timer subscriptions, so clearing it on pause stops pending ticks without
     * touching the other subscriptions.
     */
    val compositeDisposable = CompositeDisposable()
    var pendingAction: Runnable? = null

    /**
     * Only a network loss is reported; every other error from fetching payment accounts is
     * swallowed. The reported failure carries a callback that calls this method again, with RETRY
     * as its resolution.
     */
    fun fetchPaymentStatus() {
        paymentDataManager.fetchPaymentAccounts()
                .subscribeBy(onError = {
                    if (it is NetworkNotAvailableException) {
                        // A fresh exception supplies the origin and default failure type, while
                        // the caught error is passed to Failure as its first argument.
                        val exception = NetworkNotAvailableException()
                        val failure = Failure(it, exception.toOrigin(), exception.toDefaultFailureType(),
                                { fetchPaymentStatus() }, Failure.ResolutionType.RETRY)
                        errorEvent.onNext(toUiState(failure))
                    }
                }).also { disposables.add(it) }
    }

    /**
     * The cached store mode is reset first, then the stored products are cleared with tracking
     * off, and the end of store mode is logged last. For example, byApp true sends by_app, a
     * storeId of "12" is sent as 12 and "abc" is sent as 0.
     */
    fun terminateStoreMode(byApp: Boolean) {
        lastRefreshTime = null
        storeModeUseCase.clearProducts()
        // Passing false means no DELETE_ALL cart event is logged when store mode ends.
        storeModeUseCase.replaceProducts(products.value ?: emptyList(), false)
        val uaValue = if (byApp) "by_app" else "by_customer"
        firebaseAnalyticsManager.sendUaEvent("personal_check_out", "in-store_mode_terminated", uaValue,
                storeId = storeId.toLongOrNull() ?: 0L)
    }

    /**
     * The first failing check wins: unregistered goes to ONBOARDING, then invalid membership goes
     * to MEMBERSHIP, then disabled payment emits UQ_PAY_STATUS. The basket is sent only when all
     * three checks pass.
     */
    fun checkEligibility() {

        when {
            unregisteredState.get() ->
                navigationTarget.onNext(CheckoutTarget.ONBOARDING)
            !membershipValid ->
                navigationTarget.onNext(CheckoutTarget.MEMBERSHIP)
            !paymentDataManager.getPaymentStatus().isEnabled ->
                errorType.onNext(CartRule.UQ_PAY_STATUS)
            else -> storeModeUseCase.observeCompletion().observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler).doOnComplete {
                submitSuccess.onNext(SingletonHolder.INSTANCE)
            }.doOnError {

                // Errors that are neither SpaException nor NetworkNotAvailableException emit
                // nothing.
                if (it is SpaException) {
                    // For example, code 449 gives PAYMENT_AMOUNT, 665 gives PRODUCT_QUANTITY and
                    // 500 falls to DEFAULT.
                    errorType.onNext(when (it.code) {
                        200 -> CartRule.REQUIRE_LOGIN
                        449 -> CartRule.PAYMENT_AMOUNT
                        465, 665 -> CartRule.PRODUCT_QUANTITY
                        else -> CartRule.DEFAULT
                    })
                } else if (it is NetworkNotAvailableException) {
                    errorType.onNext(CartRule.DEFAULT)
                }

            }.onErrorComplete().subscribe()
                    .let {
                        disposables.add(it)
                    }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun clearTimer() {
        // clear disposes the timers but keeps the container usable, so the next resume can add a
        // new timer.
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun updateStatus() {
        // The local val shadows the field, which is why the next line needs this. to reach the
        // ObservableBoolean.
        val unregisteredState = paymentDataManager.getPaymentStatus()
        this.unregisteredState.set(unregisteredState.isUnregistered)

        // The timer is scheduled before the account fetch starts. Both run again on every resume.
        scheduleRefreshTimer()
        fetchPaymentStatus()
    }

    /**
     * Timer interval: 3 hours
     */
    fun scheduleRefreshTimer() {
        val currentTime = System.currentTimeMillis()
        val lastFetchTime = lastRefreshTime ?: System.currentTimeMillis()
        // The delay is the interval minus the time since the last fetch, floored at 0. For
        // example, a fetch 1 hour ago gives 10800000 - 3600000 = 7200000 ms, a null
        // lastRefreshTime gives the full 10800000, and a fetch 4 hours ago gives 0, so the tick
        // fires at once.
        val delay = max(10800000 - (currentTime - lastFetchTime), 0L)
        // Observable.timer emits a single item, so each call yields at most one refreshTick.
        // Repeated calls without a pause add further timers.
        compositeDisposable.add(Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .subscribeBy(onNext = {
                    refreshTick.onNext(SingletonHolder.INSTANCE)
                }))
    }

    // The store mode screen's names for the streams above.
    val scannedItems get() = products
    /**
     * Each alias returns the same subject instance as its source field, so emissions under either
     * name reach the same subscribers.
     */
    val itemScanned get() = productAdded
    val removeItemRequest get() = productRemoved
    val storeModeExpired get() = refreshTick
    val purchaseError get() = errorType
    val openPaySetting get() = navigationTarget
    val paySettingClosed get() = dialogDismissed
    val networkError get() = errorEvent
    val showList get() = submitSuccess
    val changeDevice get() = warningAlert
    val openSmsAuth get() = onboardingAlert
    val isUnregistered get() = unregisteredState
    /**
     * A code that is no product QR code is dropped, and scanning starts again.
     */
    val scanFinished get() = registerRequired
    val removeAllRequest get() = deleteAllSuccess
    val showScanMenu get() = scanSuccess

    // Asked for by the screen's buttons.
    val loginRequest: PublishSubject<SingletonHolder> = PublishSubject.create()
    val terminatedByCustomer: PublishSubject<SingletonHolder> = PublishSubject.create()
    val openCart: PublishSubject<SingletonHolder> = PublishSubject.create()

    /**
     * Watches the payment methods again: a selected one makes membership valid.
     */
    fun observePaymentStatus() {
        // The subscription goes into disposables, not compositeDisposable, so a pause does not
        // stop it. Each emitted status is handled by a PaymentSettingHandler built with this view
        // model.
        disposables.add(paymentDataManager.observePaymentStatus(true)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribeBy(onNext = PaymentSettingHandler(this)))
    }

    /**
     * ScanCart.addProduct takes the item out of the scanned list.
     */
    fun removeItem(item: ScanProductItem) {
        storeModeUseCase.addProduct(item)
    }

    /**
     * Every scanned item is removed, with tracking on, and the list shown empties at once.
     */
    fun removeAllItems() {
        // replaceProducts receives the list before products is emptied, so the DELETE_ALL event
        // still carries the items and their summed price.
        storeModeUseCase.replaceProducts(products.value ?: emptyList(), true)
        products.onNext(emptyList())
    }

    /**
     * The destinations checkEligibility can send on navigationTarget.
     */
    enum class CheckoutTarget {
        ONBOARDING, MEMBERSHIP
    }
}
