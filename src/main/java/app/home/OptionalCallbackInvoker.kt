/*
 * Runs the wrapped LoadStoreModeAction if one was given; with a null callback, invoke does
 * nothing.
 */
package app.home

class OptionalCallbackInvoker(private val callback: LoadStoreModeAction?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
