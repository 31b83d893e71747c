package app.store2

import app.flow.StoreSearchViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * An add to basket has ended: the user's baskets are fetched, so that their pickup stores can be
 * compared with the selected store.
 */
class StoreSelectionHandler(private val viewModel: StoreSearchViewModel) : Consumer<Any> {
    override fun accept(event: Any) {
        viewModel.useCase.showProgress()
    }
}
