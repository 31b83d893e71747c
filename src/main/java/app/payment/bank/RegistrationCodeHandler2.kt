/*
 * Logs the registration code and stores it on the view model, using an empty string when it's
 * missing. It then returns the Single from registerPaymentMethod, so storing happens before that
 * call.
 */
package app.payment.bank

import app.payment.model.PaymentResponseWrapper
import timber.log.Timber
import io.reactivex.rxjava3.core.Single

class RegistrationCodeHandler2(private val registrationViewModel: RegisterBankAccountViewModel) : Function1<PaymentResponseWrapper, Single<String>> {
    override fun invoke(wrapper:PaymentResponseWrapper) = Timber.d("Registration code = ${wrapper.data?.registrationCode}").run {
        registrationViewModel.registrationCode = wrapper.data?.registrationCode ?: ""
        registrationViewModel.paymentManager.registerPaymentMethod()
    }
}
