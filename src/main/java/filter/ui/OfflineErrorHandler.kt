/*
 * Reports an error to the view model as an OFFLINE Failure with a RETRY resolution. The attached
 * RetryOnlineAction reruns fetchTaxonomy(true, true) and sets RetryFetchAction for later retries.
 */
package filter.ui

import app.catalogue.model2.Failure

class OfflineErrorHandler(private val presenter: ProductSearchViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        val retryAction = RetryOnlineAction(presenter)
        presenter.handleFailure(
            Failure(
                it,
                failureType = Failure.FailureType.OFFLINE,
                resolution = retryAction,
                resolutionType = Failure.ResolutionType.RETRY))
    }
}
