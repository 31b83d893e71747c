/*
 * Predicate that is true when a filter category's filterTypes include the given key, the same test
 * as FilterTypePredicate.
 */
package app.search.filter

import filter.FilterCategory
import filter.FilterType

class SelectedFilterTypePredicate(private val filterTypeKey: FilterType) : Function1<FilterCategory, Boolean> {

    override fun invoke(p1: FilterCategory): Boolean {
        return p1.filterTypes.contains(filterTypeKey)
    }

}
