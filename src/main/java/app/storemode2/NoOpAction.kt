/*
 * A singleton function object whose invoke has an empty body.
 */
package app.storemode2

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
