/*
 * Callback that copies each loading flag into the view model's initialized field.
 */
package filter.ui

class LoadingStateHandler(private val viewModel: FilterViewModel) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        viewModel.initialized.set(isLoading)
    }
}
