package app.payment3

object BankAccountErrorLogger : Function1<Throwable, Unit> {

    /**
     * Only logs the failure; the error is not rethrown or mapped.
     */
    override fun invoke(error: Throwable) {
        hs.a_2.a.b("PaymentDataManager::ERROR :: registerBankAccount :" + error)
    }
}
