/*
 * Action that calls retry on the given barcode scan view model.
 */
package app.ui

import app.barcode.scan.BarcodeScanViewModel

class ViewModelRetryAction(private val viewModel: BarcodeScanViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.retry()
    }
}
