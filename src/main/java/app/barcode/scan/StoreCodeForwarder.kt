/*
 * Passes only the failure's type to storeSelectionSubject, which the screen reads as
 * storeModeErrorSubject.
 */
package app.barcode.scan

import app.catalogue.model2.Failure

class StoreCodeForwarder(
        private val viewModel: BarcodeScanViewModel
) : (Failure) -> Unit by { err: Failure ->
    viewModel.storeSelectionSubject.onNext(err.failureType)
}
