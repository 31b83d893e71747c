/*
 * Applies a loaded result to the recommendation view model: the title is set once, the count is
 * replaced each time, and then the products are passed on.
 */
package app.product2

import app.banner.ProductListBusinessModel

class SearchResultSubscriber(val presenter: ProductRecommendationViewModel) : Function1<ProductListBusinessModel, Unit> {
    override fun invoke(o: ProductListBusinessModel) {
        with(presenter) {
            // A title that is already set, even an empty one, is kept for later results.
            if (mutableTitle.get() == null) {
                mutableTitle.set(o.title.orEmpty())
            }

            totalCount = o.totalCount ?: 0
            onProductsLoaded(o)
        }
    }
}
