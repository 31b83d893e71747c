package dpay

/**
 * Passes the payment code to addDPay with true; the result is returned untyped.
 */
class PaymentCodeMapper(private val viewModel: DocomoRegistrationViewModel) : (String) -> Any {
  override fun invoke(paymentCode: String): Any {
    return viewModel.paymentDataManager.addDPay(paymentCode, true)
  }

}
