/*
 * Stores the received code as the search query and marks a search as running.
 */
package barcodereader.viewmodel

class SearchQueryLambda(val viewModel: BarcodeReaderViewModel) : (String) -> Unit  {
    override fun invoke(code: String) {
        viewModel.searchQuery.set(code)
        viewModel.isSearching.set(true)
    }
}
