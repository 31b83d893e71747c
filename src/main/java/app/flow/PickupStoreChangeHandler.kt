package app.flow

import app.catalogue.model2.Failure

/**
 * A failed basket call (add, count or basket fetch) goes to the screen as a purchase error.
 */
class PickupStoreChangeHandler(private val viewModel: StoreSearchViewModel) : (Any) -> Unit {
    override fun invoke(failure: Any) {
        viewModel.purchaseErrors.onNext(viewModel.toUiState(failure as Failure))
    }
}
