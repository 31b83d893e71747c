package app.payment.ui

/**
 * A screen that sends its screen view when tracking is enabled.
 */
interface BackPressable {
    val isTrackingEnabled: Boolean
}
