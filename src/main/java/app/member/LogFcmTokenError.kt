package app.member

/**
 * Stateless singleton; every error goes to hs.a_2.a unchanged and is never rethrown.
 */
object LogFcmTokenError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        hs.a_2.a.c(error)
    }
}
