package app.payment3

object OpenIdErrorLogger : Function1<Throwable, Unit> {

    /**
     * Logs through g, whereas the other error loggers here use b.
     */
    override fun invoke(error: Throwable) {
        hs.a_2.a.g("DocomoDataManager::ERROR :: requestOpenId :" + error)
    }
}
