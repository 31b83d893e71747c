package app.config

/**
 * Only logs the error. No screen is opened and the state is unchanged.
 */
object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        hs.a_2.a.i(p1, "error: ${p1.message}")
    }
}
