package app.payment.bank

class AccountValidationTrigger(private val viewModel: RegisterBankAccountViewModel)
    : (String) -> Any? {

    /**
     * The token is ignored, and every call runs validate(true).
     */
    override fun invoke(token: String): Any? =
        viewModel.paymentManager.validate(true)
}
