package app.payment.ui

/** Marks a pay screen that the app's injector callbacks inject, like app.injection.Injectable. */
interface BackNavigable {
    /** Whether the screen lets the user navigate back. */
    fun canNavigateBack(): Boolean = true
}
