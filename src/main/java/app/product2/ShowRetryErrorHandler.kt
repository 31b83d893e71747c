package app.product2

import app.catalogue.model2.Failure
import app.catalogue.model2.toFailureType

/**
 * Reports a failed taxonomy read as a retryable failure; the retry loads the taxonomy again,
 * from the server when [forceRefresh] is set.
 */
class ShowRetryErrorHandler(
    private val presenter: ProductSearchPresenter,
    private val forceRefresh: Boolean
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.handleFailure(
            Failure(
                throwable = throwable,
                failureType = throwable.toFailureType(Failure.FailureType.DEFAULT),
                resolution = {
                    presenter.executeUseCase(presenter.productDataManager.fetchTaxonomy(null, forceRefresh))
                },
                resolutionType = Failure.ResolutionType.RETRY
            )
        )
    }
}
