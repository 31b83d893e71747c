package app.payment.bank

class BankFormSubmitHandler(private val form: RegisterBankAccountViewModel) :
    Function1<String, Any> {
    /**
     * Ignores the incoming string; each call submits addBankAccount(true).
     */
    override fun invoke(it: String) = form.paymentManager.addBankAccount(true)
}
