/*
 * Error callback that ignores the throwable and clears the view model's loading flag.
 */
package app.product2

class ClearLoadingLambda(private val viewModel: ProductListViewModel2) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.isLoading.set(false)
    }
}
