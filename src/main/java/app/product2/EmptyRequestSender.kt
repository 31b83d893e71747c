package app.product2

import filter.FilterRequest

class EmptyRequestSender(
    val viewModel: ProductListViewModel2
) : (Throwable) -> Unit {
    /**
     * On any error, sends a request with all six fields empty, and the error itself is not read.
     */
    override fun invoke(error: Throwable) {
        viewModel.filterRelay.onNext(FilterRequest("", "", "", "", "", ""))
    }
}
