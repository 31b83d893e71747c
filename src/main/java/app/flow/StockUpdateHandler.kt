/*
 * Copies the title and the stock available flag from a pair into the search view model's values.
 */
package app.flow

class StockUpdateHandler(private val viewModel: StoreSearchViewModel) : Function1<Pair<String, Boolean>, Unit> {
    override fun invoke(resp: Pair<String, Boolean>) {
        viewModel.titleText.value = resp.first
        viewModel.stockAvailable.value = resp.second
    }
}
