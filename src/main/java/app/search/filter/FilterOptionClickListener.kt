/*
 * Applies a picker choice: the position indexes the parallel values and labels lists, the value
 * goes to the view model, and the label goes to the first adapter item.
 */
package app.search.filter

import filter.FilterType

class FilterOptionClickListener(
    private val fragment: SearchFilterDialogFragment,
    private val type: FilterType,
    private val values: List<Int>,
    private val labels: List<String>
) : ItemPickerFragment.Listener {
    override fun onItemSelected(position: Int) {
        // For example, with values [10, 20], labels ["A", "B"] and position 1, this selects 20 and
        // shows "B". An out-of-range position throws.
        fragment.searchFilterViewModel.selectOption(type, values[position])

        // update taxonomy section's ui
        val taxonomySection = fragment.sectionAdapter.getItem(0)
        if (taxonomySection is TaxonomyFilterCell) {
            taxonomySection.setFilterText(type, labels[position])
        }
    }
}
