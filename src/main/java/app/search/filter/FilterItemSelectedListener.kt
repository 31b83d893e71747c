/*
 * Turns a picked position into a filter choice. ids and labels are indexed in parallel, and the
 * owner's filter cell must be a TaxonomyFilterCell, or the cast throws.
 */
package app.search.filter

import filter.FilterType

class FilterItemSelectedListener(
    val ids: List<Int?>,
    val owner: SearchFilterFragment,
    val filterType: FilterType,
    val labels: List<String?>
) : ItemPickerFragment.Listener {

    override fun onItemSelected(position:Int) {
        val id = ids[position]
        owner.searchFilterViewModel.selectOption(filterType, id)
        (owner.findFilterItem(filterType) as TaxonomyFilterCell).setFilterText(filterType, labels[position])
    }
}
