/*
 * Passes each filter request straight to the view model's filter request subject.
 */
package app.product2

import filter.FilterRequest

class SearchRequestForwarder(
    val viewModel: ProductListViewModel2
) : (FilterRequest) -> Unit {
    override fun invoke(request: FilterRequest) {
        viewModel.filterRequestSubject.onNext(request)
    }
}
