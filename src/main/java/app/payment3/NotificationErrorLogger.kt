package app.payment3

object NotificationErrorLogger : Function1<Throwable, Unit> {

    /**
     * Only logs the registerNotification failure; nothing is rethrown.
     */
    override fun invoke(error: Throwable) {
        hs.a_2.a.b("PaymentDataManager::ERROR :: registerNotification :" + error)
    }
}
