package filter.ui

import app.catalogue.model2.Failure

class RetryOnlineAction(private val presenter: ProductSearchViewModel) : () -> Unit {

    override fun invoke() {
        // Retries fetchProducts(true, true) and attaches RetryFetchAction for any further retry.
        presenter.showFailure(presenter.productDataManager.fetchProducts(true, true),
            Failure.ResolutionType.RETRY,
            RetryFetchAction(presenter))
    }
}
