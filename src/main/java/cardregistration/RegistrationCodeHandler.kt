/*
 * Stores the registration code from a payment response on the view model and returns the manager's
 * access-token fetch.
 */
package cardregistration

import app.payment.model.PaymentResponseWrapper
import timber.log.Timber

class RegistrationCodeHandler(val viewModel: CardRegisterViewModel) : (Any) -> Any {

  override fun invoke(response: Any): Any {
    val paymentResponseWrapper = response as PaymentResponseWrapper
    Timber.d("Registration code received = ${paymentResponseWrapper.data?.registrationCode != null}")
    // Missing data or a missing code is stored as an empty string rather than null.
    viewModel.registrationCode = paymentResponseWrapper.data?.registrationCode ?: ""
    return viewModel.manager.fetchAccessToken()
  }
}
