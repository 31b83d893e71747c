/*
 * Builds a credit-card PaymentRequest from the activation info and the view model's registration
 * code, expiry date and CVV. It then returns the result of the manager's activatePayment call,
 * made with true.
 */
package cardregistration

import app.payment.model.ActivationInfo
import app.payment.model.PaymentCreditCardInformation
import app.payment.model.PaymentRequest
import timber.log.Timber

class ActivationDataBuilder(val viewModel: CardRegisterViewModel) : (Any) -> Any {

  override fun invoke(input: Any): Any {
    val activateInfo = input as ActivationInfo
    val manager = viewModel.manager
    val maskedCardNumber = viewModel.expiryDate.get()
    // Slashes are stripped from the expiry text ("12/27" becomes "1227"), and a null date stays
    // null. The authenticated flag is true only when the string is exactly "1".
    val activationData = PaymentRequest("CREDIT_CARD",
        activateInfo.requestId,
        PaymentCreditCardInformation(viewModel.registrationCode,
            activateInfo.maskedCardNumber,
            maskedCardNumber?.replace("/", ""),
            viewModel.cvv.get(),
            activateInfo.authenticated == "1"),
        null)
    Timber.d("ActivationData : ${activateInfo.requestId}")
    return manager.activatePayment(activationData, true)
  }
}
