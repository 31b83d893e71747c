package app.payment.ui

/** A pay screen that answers the back key; true when it handled it. */
interface BackPressable {
    fun onBackPressed(): Boolean = false

    /** Whether the lifecycle callbacks send this screen's screen view. */
    val isTrackingEnabled: Boolean get() = true
}
