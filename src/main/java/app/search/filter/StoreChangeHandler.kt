package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations
import filter.FilterType

class StoreChangeHandler(
    private val fragment: SearchFilterFragment
) : Function1<ProductAggregations.Store2, Unit> {

    override fun invoke(store: ProductAggregations.Store2) {
        // The STORE section must be a StoreSectionCell; any other cell throws
        // ClassCastException.
        val storeFilter = fragment.findFilterItem(FilterType.STORE)
        (storeFilter as StoreSectionCell).setSelectedStore(store)
    }

}
