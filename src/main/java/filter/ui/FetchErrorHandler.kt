/*
 * Reports an error to the view model as a Failure whose resolution is a ReloadAction, which reruns
 * fetchTaxonomy(true, true).
 */
package filter.ui

import app.catalogue.model2.Failure

class FetchErrorHandler(private val presenter: ProductSearchViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        val retryAction = ReloadAction(presenter)
        presenter.handleFailure(Failure(it, resolution = retryAction))
    }
}
