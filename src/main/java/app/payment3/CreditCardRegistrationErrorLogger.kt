package app.payment3

object CreditCardRegistrationErrorLogger : Function1<Throwable, Unit> {

    /**
     * Only logs the registerCreditCard failure; nothing is rethrown.
     */
    override fun invoke(error: Throwable) {
        hs.a_2.a.b("PaymentDataManager::ERROR :: registerCreditCard :" + error)
    }
}
