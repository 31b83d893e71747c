package app.flow

object ErrorLogLambda : (Throwable) -> Unit {
    /**
     * Logs the throwable with its message. Nothing is rethrown.
     */
    override fun invoke(logId: Throwable) {
        hs.a_2.a.d(logId, "error: ${logId.message}")
    }
}
