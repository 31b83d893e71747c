/*
 * Copies a loaded result's title and total count into ProductListPresenter, defaulting to empty
 * and zero, then hands the result on.
 */
package app.product2

import app.banner.ProductListBusinessModel

class SearchQuerySubscriber(val presenter: ProductListPresenter) : Function1<ProductListBusinessModel, Unit> {
    override fun invoke(f: ProductListBusinessModel) {
        presenter.queryText.set(f.title.orEmpty())
        presenter.totalCount = f.totalCount ?: 0
        presenter.onProductsLoaded(f)
    }
}
