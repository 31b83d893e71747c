/*
 * Contract for starting a payment submit and for watching an integer registration status stream.
 */
package checkout

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Observable

interface PaymentUseCase : ViewModelContract{
    val registrationStatus: Observable<Int>
    fun  submitPayment(checkProductCount:Boolean)
}
