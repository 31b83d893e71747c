package app.store.selection2

/**
 * Error callback; a null message yields the text "error: null".
 */
internal object NearbyErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        hs.a_2.a.d(e, "error: ${e.message}")
    }
}
