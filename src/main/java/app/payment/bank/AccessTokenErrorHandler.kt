package app.payment.bank

/**
 * Logs a fixed message only. The throwable itself is not recorded.
 */
object AccessTokenErrorHandler : (Throwable) -> Unit{
    override fun invoke(error: Throwable) {
        hs.a_2.a.b("Register bank account error in get access token")
    }
}
