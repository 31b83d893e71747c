/*
 * Sets the view model's observable loading flag to the given value.
 */
package app.barcode.scan

class LoadingFlagSetter(
        private val viewModel: BarcodeScanViewModel
) : (Boolean) -> Unit by { loading: Boolean ->
    viewModel.loadingFlag.set(loading)
}
