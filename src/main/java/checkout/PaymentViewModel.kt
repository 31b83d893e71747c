package checkout

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.databinding.ObservableInt as StateLiveData
import io.reactivex.rxjava3.kotlin.subscribeBy

class PaymentViewModel(
    private val useCase: PaymentUseCase,
    private val observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler
) : ViewModel() {

    val disposables = CompositeDisposable()
    /**
     * Holds 0 until the first registration status arrives.
     */
    val resultLiveData = StateLiveData(0)

    /**
     * Disposes its own subscriptions first, then the use case.
     */
    public override fun onCleared() {
        disposables.clear()
        useCase.dispose()
    }

    fun submitPayment(checkProductCount:Boolean) {
        useCase.submitPayment(checkProductCount)
    }

    // The cart badge's refresh as the store list names it.
    fun updateBadge(checkProductCount: Boolean) = submitPayment(checkProductCount)

    // The cart badge's refresh as the web screen names it.
    fun refreshCartBadge(checkProductCount: Boolean) = submitPayment(checkProductCount)

    /**
     * Each call adds another subscription, so repeated calls deliver every status more than once.
     */
    fun observeRegistrationStatus() {
        disposables.add(
            useCase.registrationStatus
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribeBy(onNext = ResultObserver(this))
        )
    }

    // The scan screen's refresh of the cart badge after an item was added.
    fun setCartUpdated(checkProductCount: Boolean) = submitPayment(checkProductCount)
}
