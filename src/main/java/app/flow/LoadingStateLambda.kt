/*
 * Copies each loading flag into the view model's isLoadingState observable.
 */
package app.flow

class LoadingStateLambda(
    private val viewModel: StoreSearchViewModel
) : (Boolean) -> Unit {

    override operator fun invoke(isLoading: Boolean) {
        viewModel.isLoadingState.set(isLoading)
    }
}
