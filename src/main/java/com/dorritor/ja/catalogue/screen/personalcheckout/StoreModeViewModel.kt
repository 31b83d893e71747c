package com.dorritor.ja.catalogue.screen.personalcheckout

import analytics.AppsFlyerManager
import analytics.FirebaseAnalyticsManager
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import base.BaseViewModel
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
import to.j_2
import to.o_2

class StoreModeViewModel(
    private val storeModeUseCase: StoreModeUseCase,
    private val membershipUseCase: MembershipUseCase,
    private val appsFlyerManager: AppsFlyerManager,
    private val featureFlagsConfiguration: FeatureFlagsConfiguration,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val paymentDataManager: PaymentDataManager,
    private val observeOnScheduler: o_2,
    private val subscribeOnScheduler: o_2
) : BaseViewModel(storeModeUseCase), LifecycleObserver {

    enum class NavigationTarget { ONBOARDING, MEMBERSHIP }

    val products = qp.a_2.N<List<Product>>()
    val enterStoreModeSignal = qp.b_2<Signal>()
    val selectedProductStream = qp.b_2<Product>()
    val productDetailStream = qp.b_2<Product>()
    val exitStoreModeSignal = qp.b_2<Signal>()
    val scanCompleteSignal = qp.b_2<Signal>()
    val retrySignal = qp.b_2<Signal>()
    val timerTickSignal = qp.b_2<Signal>()
    val navigationTargetStream = qp.b_2<NavigationTarget>()
    val closeSignal = qp.b_2<Signal>()
    val selnoLinStatusSignal = qp.b_2<Destination>()
    val errorStateStream = qp.b_2<ErrorState>()
    val showDialogSignal = qp.b_2<Signal>()
    val refreshSignal = qp.b_2<Signal>()
    val dismissSignal = qp.b_2<Signal>()
    val paymentResultStream = qp.b_2<PaymentEvent>()
    val paymentErrorStream = qp.b_2<PaymentEvent>()

    private var hasMembership = false

    private lateinit var storeId: String

    val isLoading: ObservableBoolean =
            ObservableBoolean(true)

    val isUnregistered: ObservableBoolean = ObservableBoolean(true)

    private val timerDisposables = uo.a_2()
    private var lastTickMillis: Long? = null
    private var timerRunnable: Runnable? = null

    fun exitStoreMode(byApp: Boolean) {
        lastTickMillis = null
        storeModeUseCase.clear()
        // Products are saved before analytics are logged, so the list is persisted even if logging
        // throws.
        storeModeUseCase.saveProducts(products.P(), false)
        firebaseAnalyticsManager.logEvent(
                "personal_check_out",
                "in-store_mode_terminated",
                if (byApp) "by_app" else "by_customer",
                value = storeId.toLongOrNull() ?: 0L
        )
    }

    fun startCheckout() {
        // Checks run in a fixed order: registration first, then membership, then payment status.
        // Store mode starts only when all three pass.
        if (isUnregistered.get()) navigationTargetStream.e(NavigationTarget.ONBOARDING)
        else if (!hasMembership) navigationTargetStream.e(NavigationTarget.MEMBERSHIP)
        else if (!paymentDataManager.paymentStatus().isEnabled) selnoLinStatusSignal.e(Destination.UQ_PAY_STATUS)
        else {
            // isLoading is set while the call is in flight and reset when it ends, whether it
            // succeeds or fails.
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
     * Missing optional fields become "" or an empty list, so Product never holds nulls for them.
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
     * Paired with startTimer on resume, so only one tick is ever pending at a time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun clearTimer() {
        timerDisposables.d()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun updateStatus() {
        isUnregistered.set(paymentDataManager.paymentStatus().isUnregistered)
        // Restarts the countdown from lastTickMillis. With lastTickMillis null the wait is the
        // full 10800000 ms; after 4 hours elapsed, max() clamps the wait to 0 and the tick fires
        // at once.
        startTimer()
        observeNetworkError()
    }

    fun startTimer(){
        // Because of the max() clamp, the wait is never negative, even if more time has passed
        // than the limit.
        val currentTimeMillis = System.currentTimeMillis()
        // Fires once three hours (10800000 ms) have passed since lastTickMillis
        Math.max(10800000L - (currentTimeMillis - (lastTickMillis
                ?: System.currentTimeMillis())), 0L).let { waitTimeMillis ->
            timerDisposables.add(
                lp.b_2.i(
                    j_2.J(waitTimeMillis, TimeUnit.MILLISECONDS)
                        .z(observeOnScheduler)
                        .H(subscribeOnScheduler),
                    null,
                    null,
                    { timerTickSignal.e(Signal) },
                    3
                )
            )
        }
    }

    /**
     * Only NetworkNotAvailableException produces an error state; other errors are dropped.
     */
    fun observeNetworkError(){
        disposables.add(
            lp.b_2.g(
                paymentDataManager.refreshStatus(checkNetwork = true),
                { e ->
                    when (e) {
                        is NetworkNotAvailableException -> {
                            // The screen-level exception supplies the title and message, while
                            // ErrorInfo keeps the original error. Retry calls this method again.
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
                },
                null,
                2
            )
        )
    }

}
