/*
 * Error handler singleton that swallows any Throwable passed to it and does nothing.
 */
package app.webview

object IgnoreErrorAction : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
    }
}
