package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations

class StoreFilterUpdater(
    private val section: ExpandableFilterCell
) : Function1<ProductAggregations.InventoryCondition, Unit> {

    /**
     * The section must be a StoreSectionCell; otherwise the cast throws.
     */
    override fun invoke(condition: ProductAggregations.InventoryCondition) {
        (section as StoreSectionCell)
            .setInventoryCondition(condition)
    }

}
