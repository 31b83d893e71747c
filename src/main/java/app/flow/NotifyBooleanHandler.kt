/*
 * Mirrors each emitted boolean into the filter view model's refreshing state.
 */
package app.flow

class NotifyBooleanHandler(val viewModel: StoreListFilterViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.refreshingState.set(value)
    }
}
