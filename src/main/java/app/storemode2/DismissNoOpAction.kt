/*
 * A singleton function object whose invoke does nothing.
 */
package app.storemode2

internal object DismissNoOpAction : () -> Unit {
    override fun invoke() {}
}
