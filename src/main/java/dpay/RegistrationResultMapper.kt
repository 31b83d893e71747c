/*
 * Stores the response token, or an empty string when data or token is null, emits it on
 * authorizationCodeSubject and clears loading.
 */
package dpay

import app.payment.model.PaymentResponseWrapper

class RegistrationResultMapper(private val viewModel: DocomoRegistrationViewModel) : (PaymentResponseWrapper) -> Unit {
  override fun invoke(paymentResponseWrapper: PaymentResponseWrapper) {
    val docomoSpecifiedParam: String? = paymentResponseWrapper.data?.token
    viewModel.docomoSpecifiedParam = docomoSpecifiedParam ?: ""
    viewModel.authorizationCodeSubject.onNext(docomoSpecifiedParam ?: "")
    viewModel.loadingState.set(false)
  }
}
