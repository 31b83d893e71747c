package app.payment3

object DPayRegistrationErrorLogger : Function1<Throwable, Unit> {

    /**
     * Only logs the registerDPay failure; nothing is rethrown.
     */
    override fun invoke(error: Throwable) {
        hs.a_2.a.b("PaymentDataManager::ERROR :: registerDPay :" + error)
    }
}
