/*
 * Copies the aggregation's colors onto the view model's colors property when invoked.
 */
package app.product2

import app.banner.ProductAggregations2

private class TaxonomyListAssigner(
    private val viewModel: ProductListViewModel2
) : Function1<ProductAggregations2, Unit> {
    override fun invoke(taxonomyList: ProductAggregations2) {
        viewModel.colors = taxonomyList.colors
    }
}
