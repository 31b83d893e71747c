/*
 * Boolean callback that discards its argument and does nothing.
 */
package app.ui

object IgnoreBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
