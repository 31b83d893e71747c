package app.product2

import dp.b_2

class RefreshHandler(
    val viewModel: ProductListViewModel3
) : (b_2) -> Unit {
    /**
     * Shows loading each time it is invoked, whatever value it receives.
     */
    override fun invoke(d: b_2) {
        viewModel.showLoading()
    }
}
