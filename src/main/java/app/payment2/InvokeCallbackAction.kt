/*
 * Runs the dialog's onConfirmAction if set, and does nothing when it is null.
 */
package app.payment2

class InvokeCallbackAction(private var fragment: ModelChangeNewDialog) : () -> Unit {
    override fun invoke() {
        fragment.onConfirmAction?.invoke()
    }
}
