/*
 * Turns the size map into SizeCheckboxCell rows tied to the fragment's view model, installs them
 * in the SIZE filter item, and then refreshes the SIZE section subtitle.
 */
package app.search.filter

import androidx.databinding.ObservableBoolean
import app.banner.ProductAggregations2 as ProductAggregations
import filter.FilterCategory
import filter.FilterType

class SizeItemsHandler(
    private val fragment: SearchFilterFragment
) : Function1<Map<ProductAggregations.Size2, ObservableBoolean>, Unit> {

    override fun invoke(sizes: Map<ProductAggregations.Size2, ObservableBoolean>) {
        // Rows keep the map's iteration order. The SIZE item must be a SizeSectionCell, or the
        // cast below throws ClassCastException.
        val items = sizes.map { (size, isSelected) ->
            SizeCheckboxCell(
                size,
                isSelected,
                fragment.searchFilterViewModel
            )
        }
        (fragment.findFilterItem(FilterType.SIZE) as SizeSectionCell)
            .setSizes(items)

        // Refreshed after setSizes.
        fragment.updateSectionSubtitle(FilterCategory.SIZE, fragment.findSectionHeader(FilterCategory.SIZE).binding)
    }

}
