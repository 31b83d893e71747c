/*
 * Drives the in-store checkout screen. It gates entry to store mode on registration, membership
 * and payment status, runs a timer across resumes, and turns network failures into retryable error
 * states. Results reach the UI through subjects and two ObservableBoolean flags, not return
 * values. ON_RESUME refreshes isUnregistered, starts the timer and subscribes to the status
 * refresh. ON_PAUSE drops only the timer, which restarts with the remaining time on the next
 * resume. exitStoreMode resets the timer origin, clears the use case and logs whether the app or
 * the customer ended store mode.
 */
package com.dorritor.ja.catalogue.screen.personalcheckout

import analytics.AppsFlyerManager
import analytics.FirebaseAnalyticsManager
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.catalogue.model2.BaseViewModel
import checkout.Destination
import checkout.QrProduct
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import common.FeatureFlagsConfiguration
import common.Signal
import errors.ErrorInfo
import errors.ErrorState
import errors.ErrorTexts
import java.util.concurrent.TimeUnit
import membership.MembershipUseCase
import pay.PaymentEvent
import paymentdata.PaymentDataManager
import storemode.Product
import storemode.StoreModeUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.subscribeBy

class StoreModeViewModel(
    private val storeModeUseCase: StoreModeUseCase,
    private val membershipUseCase: MembershipUseCase,
    private val appsFlyerManager: AppsFlyerManager,
    private val featureFlagsConfiguration: FeatureFlagsConfiguration,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val paymentDataManager: PaymentDataManager,
    private val observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler
) : BaseViewModel(storeModeUseCase), LifecycleObserver {

    enum class NavigationTarget { ONBOARDING, MEMBERSHIP }

    /**
     * A BehaviorSubject keeps the latest list for late subscribers. The PublishSubjects below drop
     * items emitted before anyone subscribes.
     */
    val products = BehaviorSubject.create<List<Product>>()
    val enterStoreModeSignal = PublishSubject.create<Signal>()
    val selectedProductStream = PublishSubject.create<Product>()
    val productDetailStream = PublishSubject.create<Product>()
    val exitStoreModeSignal = PublishSubject.create<Signal>()
    val scanCompleteSignal = PublishSubject.create<Signal>()
    val retrySignal = PublishSubject.create<Signal>()
    val timerTickSignal = PublishSubject.create<Signal>()
    val navigationTargetStream = PublishSubject.create<NavigationTarget>()
    val closeSignal = PublishSubject.create<Signal>()
    val selnoLinStatusSignal = PublishSubject.create<Destination>()
    val errorStateStream = PublishSubject.create<ErrorState>()
    val showDialogSignal = PublishSubject.create<Signal>()
    val refreshSignal = PublishSubject.create<Signal>()
    val dismissSignal = PublishSubject.create<Signal>()
    val paymentResultStream = PublishSubject.create<PaymentEvent>()
    val paymentErrorStream = PublishSubject.create<PaymentEvent>()

    /**
     * This is set from outside. While it is false, startCheckout sends MEMBERSHIP once the
     * registration check passes.
     */
    var hasMembership = false

    /**
     * exitStoreMode checks isInitialized before reading this, so an unset id logs value 0 and does
     * not throw.
     */
    private lateinit var storeId: String

    val isLoading: ObservableBoolean =
            ObservableBoolean(true)

    /**
     * This starts true, so startCheckout routes to ONBOARDING until the first ON_RESUME reads the
     * real status.
     */
    val isUnregistered: ObservableBoolean = ObservableBoolean(true)

    private val timerDisposables = CompositeDisposable()
    /**
     * This is the start of the timer window. The first startTimer call sets it and only
     * exitStoreMode clears it, so pause and resume keep the same origin.
     */
    private var lastTickMillis: Long? = null
    private var timerRunnable: Runnable? = null

    fun exitStoreMode(byApp: Boolean) {
        lastTickMillis = null
        storeModeUseCase.clear()
        storeModeUseCase.saveProducts(products.P(), false)
        // A storeId that is not a number, such as "A12", logs value 0, while "1024" logs 1024.
        firebaseAnalyticsManager.logEvent(
                "personal_check_out",
                "in-store_mode_terminated",
                if (byApp) "by_app" else "by_customer",
                value = if (::storeId.isInitialized) storeId.toLongOrNull() ?: 0L else 0L
        )
    }

    fun startCheckout() {
        // The checks run in order and the first failing one decides. An unregistered user goes to
        // ONBOARDING even without membership, and store mode starts only when all three checks
        // pass.
        if (isUnregistered.get()) navigationTargetStream.onNext(NavigationTarget.ONBOARDING)
        else if (!hasMembership) navigationTargetStream.onNext(NavigationTarget.MEMBERSHIP)
        else if (!paymentDataManager.paymentStatus().isEnabled) selnoLinStatusSignal.e(Destination.UQ_PAY_STATUS)
        else {
            // The two handlers in the chain set isLoading to true and back to false. The
            // subscription lives in the base class's disposables, not timerDisposables.
            disposables.add(
                    storeModeUseCase.startStoreMode()
                            .l(observeOnScheduler)
                            .r(subscribeOnScheduler)
                            .h { isLoading.set(true) }
                            .i { isLoading.set(false) }
                            .m()
                            .o()
            )
        }
    }

    /**
     * Null optional fields become empty strings or empty lists. Id, name, quantity and
     * availability are copied as they are.
     */
    fun mapToProduct(qrProduct: QrProduct): Product = Product(
            qrProduct.productId,
            qrProduct.productName,
            qrProduct.imageUrl ?: "",
            qrProduct.colorName ?: "",
            qrProduct.sizeName ?: "",
            qrProduct.prices ?: emptyList(),
            qrProduct.promotions ?: emptyList(),
            qrProduct.quantity,
            qrProduct.isAvailable
    )

    /**
     * Only the timer is cleared. The refreshStatus subscription in disposables keeps running while
     * the screen is paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun clearTimer() {
        timerDisposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun updateStatus() {
        isUnregistered.set(paymentDataManager.paymentStatus().isUnregistered)
        startTimer()
        // Each resume adds another refreshStatus subscription to disposables, and earlier ones are
        // not removed here.
        observeNetworkError()
    }

    fun startTimer(){
        val currentTimeMillis = System.currentTimeMillis()
        // Example: the window opens at time t. A resume at t + 1 h waits 7200000 ms, which is 2 h.
        // At t + 4 h the remainder is negative and is clamped to 0, so the tick fires at once.
        if (lastTickMillis == null) lastTickMillis = currentTimeMillis
        // Fires once three hours (10800000 ms) have passed since lastTickMillis
        Math.max(10800000L - (currentTimeMillis - (lastTickMillis
                ?: System.currentTimeMillis())), 0L).let { waitTimeMillis ->
            timerDisposables.add(
                Observable.timer(waitTimeMillis, TimeUnit.MILLISECONDS)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler).subscribeBy(onNext = { timerTickSignal.e(Signal) })
            )
        }
    }

    /**
     * Only the selnolin NetworkNotAvailableException produces an error state, and any other error
     * is dropped. The retry action calls this method again, which adds a fresh subscription.
     */
    fun observeNetworkError(){
        disposables.add(
            paymentDataManager.refreshStatus(checkNetwork = true).subscribeBy(onError = { e ->
                    when (e) {
                        is NetworkNotAvailableException -> {
                            // This catalogue exception is built only to look up the title and
                            // message texts. ErrorInfo still carries the original error e.
                            val exception = com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException()
                            errorStateStream.e(
                                createErrorState(
                                    ErrorInfo(
                                        e,
                                        ErrorTexts.title(exception),
                                        ErrorTexts.message(exception),
                                        { observeNetworkError() },
                                        ErrorInfo.Action.RETRY
                                    )
                                )
                            )
                        }
                    }
                })
        )
    }

}
