package app.payment.ui

/**
 * A pay screen that is injected when it is created.
 */
interface BackNavigable
