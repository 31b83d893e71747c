package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations
import filter.FilterCategory
import filter.FilterType

class InventoryConditionHandler(
    private val fragment: SearchFilterFragment
) : Function1<ProductAggregations.InventoryCondition, Unit> {

    override fun invoke(condition: ProductAggregations.InventoryCondition) {
        // This section must be a FilterStoreSectionCell, or the cast throws.
        val storeFilter = fragment.findFilterSection(FilterType.INVENTORY_CONDITION)
        (storeFilter as FilterStoreSectionCell).setInventoryCondition(condition)

        // The STORE category subtitle is refreshed after the condition is set, keeping its
        // expanded state.
        SearchFilterFragment.updateSectionSubtitle(
            fragment,
            FilterCategory.STORE,
            fragment.findSection(FilterCategory.STORE).isExpanded()
        )
    }

}
