package app.payment.bank

import app.auth.AuthViewModel
import app.error.EventType
import c1.n_2
import c1.o_2
import zp.b_2

class BankPaymentViewModel : AuthViewModel() {

    val bankName = o_2<String>()
    /**
     * Starts true; BankAgreementFragment sets it from the termsUrl argument.
     */
    val termsVisible= n_2(true)
    val openTermsBank = b_2<EventType>()
    val openBankInputForm = b_2<EventType>()
}
