/*
 * Predicate that keeps only filter categories whose filterTypes contain the given filter type.
 */
package app.search.filter

import filter.FilterCategory
import filter.FilterType

class FilterTypePredicate(
    private val filterType: FilterType
) : Function1<FilterCategory, Boolean> {
    override fun invoke(p1: FilterCategory): Boolean {
        return p1.filterTypes.contains(filterType)
    }

}
