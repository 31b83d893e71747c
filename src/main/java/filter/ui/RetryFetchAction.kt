/*
 * A retry action that reruns fetchTaxonomy(true, true) with a RETRY resolution whose own action is
 * a new RetryFetchAction, so each failure offers another retry.
 */
package filter.ui

import app.catalogue.model2.Failure

class RetryFetchAction(private val presenter: ProductSearchViewModel) : () -> Unit {

    override fun invoke() {
        presenter.executeUseCase(presenter.productDataManager.fetchTaxonomy(true, true),
            Failure.ResolutionType.RETRY,
            RetryFetchAction(presenter))
    }
}
