/*
 * Accepts any Throwable and does nothing, so the error is dropped.
 */
package app.productdetail

object ErrorIgnoringHandler : (Throwable) -> Unit {
    override fun invoke(thr: Throwable) {
    }
}
