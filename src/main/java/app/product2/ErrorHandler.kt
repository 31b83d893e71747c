/*
 * Logs a stream error as a warning and hides the view model's loading indicator.
 */
package app.product2

import timber.log.Timber

class ErrorHandler(
    private val viewModel: ProductListViewModel3
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.w(error, "error: ${error.message}")
        viewModel.hideLoading()
    }
}
