/*
 * Error callback that drops the throwable without logging or reacting.
 */
package app.favorites

internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
