package checkout

import androidx.lifecycle.ViewModel
import cp.o_2
import dp.a_2
import livedata.StateLiveData
import up.i

class PaymentViewModel(
    private val useCase: PaymentUseCase,
    private val observeOnScheduler: o_2,
    private val subscribeOnScheduler: o_2
) : ViewModel() {

    private val disposables = a_2()
    /**
     * Holds 0 until the first registration status arrives.
     */
    val resultLiveData = StateLiveData(0)

    /**
     * Disposes its own subscriptions first, then the use case.
     */
    public override fun onCleared() {
        disposables.d()
        useCase.dispose()
    }

    fun submitPayment(checkProductCount:Boolean) {
        useCase.submitPayment(checkProductCount)
    }

    /**
     * Each call adds another subscription, so repeated calls deliver every status more than once.
     */
    fun observeRegistrationStatus() {
        disposables.a(
            useCase.registrationStatus
                .z(subscribeOnScheduler)
                .t(observeOnScheduler)
                .i(onNext = ResultObserver(this))
        )
    }
}
