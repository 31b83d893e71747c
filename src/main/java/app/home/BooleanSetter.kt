/*
 * Callback that writes each boolean it gets into the view model's error state.
 */
package app.home

class BooleanSetter(private val viewModel: HomeViewModel2) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.errorState.set(value)
    }
}
