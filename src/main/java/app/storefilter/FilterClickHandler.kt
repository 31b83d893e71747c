/*
 * On a filter-type click, refreshes that section's subtitle by passing its binding to
 * bindFilterSection.
 */
package app.storefilter

import app.flow.StoreFilterType

class FilterClickHandler(private val fragment: StoreListFilterDialog) : (StoreFilterType) -> Unit {
    override fun invoke(filterType: StoreFilterType) {
        StoreListFilterDialog.bindFilterSection(fragment, filterType, fragment.findSection(filterType).binding)
    }
}
