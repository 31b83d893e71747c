package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations

class StoreSelectionUpdater(
    private val section: ExpandableFilterCell
) : Function1<ProductAggregations.Store2, Unit> {

    /**
     * The section must be a StoreSectionCell; otherwise the cast throws.
     */
    override fun invoke(store: ProductAggregations.Store2) {
        (section as StoreSectionCell).setSelectedStore(store)
    }

}
