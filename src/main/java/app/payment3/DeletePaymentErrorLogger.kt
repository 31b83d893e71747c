package app.payment3

object DeletePaymentErrorLogger : Function1<Throwable, Unit> {

    /**
     * Only logs the deletePayment failure; nothing is rethrown.
     */
    override fun invoke(error: Throwable) {
        hs.a_2.a.b("PaymentDataManager::ERROR :: deletePayment :" + error)
    }
}
