/*
 * Tests whether a filter type is the very instance given at construction.
 */
package app.storefilter

import app.flow.StoreFilterType

class FilterTypeMatcher(private val filterType: StoreFilterType) : (StoreFilterType) -> Boolean {
    override fun invoke(filter: StoreFilterType) = filter === filterType
}
