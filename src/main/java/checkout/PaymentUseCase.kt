package checkout

import app.catalogue.model2.ViewModelContract
import np.a0_2

interface PaymentUseCase : ViewModelContract{
    /**
     * Registration status values that the view model observes.
     */
    val registrationStatus: a0_2<Int>
    fun  submitPayment(checkProductCount:Boolean)
}
