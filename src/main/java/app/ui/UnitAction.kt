/*
 * Action that does nothing, the default dismiss action for error snackbars.
 */
package app.ui

object UnitAction : () -> Unit {
    override fun invoke() = Unit
}
