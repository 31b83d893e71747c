package filter.ui

import app.catalogue.model2.Failure

class RetryOnlineAction(private val presenter: ProductSearchViewModel) : () -> Unit {

    override fun invoke() {
        // Retries fetchTaxonomy(true, true) and attaches RetryFetchAction for any further retry.
        presenter.executeUseCase(presenter.productDataManager.fetchTaxonomy(true, true),
            Failure.ResolutionType.RETRY,
            RetryFetchAction(presenter))
    }
}
