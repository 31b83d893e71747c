/*
 * Error handler that clears the view model's searching flag; it ignores the error itself.
 */
package barcodereader.viewmodel

import app.catalogue.model2.ErrorData

class ResetLoadingLambda(val viewModel: BarcodeReaderViewModel) : (ErrorData) -> Unit {
    override fun invoke(err: ErrorData) {
        viewModel.isSearching.set(false)
    }
}
