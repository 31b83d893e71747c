package app.payment.ui

/** A dialog's cancel: the dialog only closes. */
object DismissAction : () -> Unit {
    override fun invoke() {
    }
}
