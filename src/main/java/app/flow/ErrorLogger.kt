package app.flow

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // A throwable with no message is logged as "error: null".
        hs.a_2.a.d(t, "error: ${t.message}")
    }
}
