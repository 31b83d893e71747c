package dpay

import app.payment.model.PaymentResponseWrapper
import io.reactivex.rxjava3.core.Single

/**
 * Passes the payment code to addDPay with true.
 */
class PaymentCodeMapper(private val viewModel: DocomoRegistrationViewModel) : (String) -> Single<PaymentResponseWrapper> {
  override fun invoke(paymentCode: String): Single<PaymentResponseWrapper> {
    return viewModel.paymentDataManager.addDPay(paymentCode, true)
  }

}
