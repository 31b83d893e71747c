/*
 * No-argument callback that does nothing, for places needing a completion action.
 */
package app.favorites

internal object UnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
