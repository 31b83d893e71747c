package app.product2

import filter.FilterType
import filter.RootFilterItem
import filter.Taxonomy
import io.reactivex.rxjava3.functions.Function

/**
 * A product page by index: the page at [index] of the taxonomy's gender filters, the same entries
 * getGenderFilters lists as tabs.
 */
class ProductPageMapper(private val index: Int) : Function<Taxonomy, RootFilterItem> {
    override fun apply(taxonomy: Taxonomy): RootFilterItem =
        (taxonomy.filters[FilterType.GENDER] ?: emptyList())[index] as RootFilterItem
}
