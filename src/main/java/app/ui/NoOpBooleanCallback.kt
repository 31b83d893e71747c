/*
 * Boolean callback that ignores the result, the default for image loads.
 */
package app.ui

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
