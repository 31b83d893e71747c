package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations
import filter.FilterCategory
import filter.FilterType

class InventoryConditionHandler(
    private val fragment: SearchFilterFragment
) : Function1<ProductAggregations.InventoryCondition, Unit> {

    override fun invoke(condition: ProductAggregations.InventoryCondition) {
        // This section must be a StoreSectionCell, or the cast throws.
        val storeFilter = fragment.findFilterItem(FilterType.INVENTORY_CONDITION)
        (storeFilter as StoreSectionCell).setInventoryCondition(condition)

        // The STORE category subtitle is refreshed after the condition is set.
        fragment.updateSectionSubtitle(FilterCategory.STORE, fragment.findSectionHeader(FilterCategory.STORE).binding)
    }

}
