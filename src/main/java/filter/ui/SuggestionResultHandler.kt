/*
 * Callback for a product list result: stores its total count in pageIndex, zero when absent, and
 * passes any aggregations with the handler's suggestions to applyFilterData.
 */
package filter.ui

import app.banner.ProductListBusinessModel
import app.banner.ProductAggregations2

class SuggestionResultHandler(
    private val viewModel: FilterViewModel,
    private val suggestions: List<ProductAggregations2.Color2>)
    : Function1<ProductListBusinessModel, Unit> {

    override fun invoke(searchResult: ProductListBusinessModel) {
        viewModel.pageIndex.set(searchResult.totalCount ?: 0)
        searchResult.aggregations?.let { category ->
            viewModel.applyFilterData(category, suggestions)
        }
    }
}
