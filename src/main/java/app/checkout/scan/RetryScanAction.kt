/*
 * A retry callback that runs ScanPresenter.removeProduct again with the same EPC.
 */
package app.checkout.scan

class RetryScanAction(private val presenter: ScanPresenter, private val epc: String) : Function0<kotlin.Unit> {
    override fun invoke() {
        presenter.removeProduct(epc)
    }
}
