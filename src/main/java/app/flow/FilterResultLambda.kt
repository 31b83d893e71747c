/*
 * Forwards each filter result it is invoked with to the view model's filterResultSubject.
 */
package app.flow

import app.collections.FilterResult

class FilterResultLambda(
    private val viewModel: StoreSearchViewModel
) : (FilterResult) -> Unit {

    override operator fun invoke(result: FilterResult) {
        viewModel.filterResultSubject.onNext(result)
    }
}
