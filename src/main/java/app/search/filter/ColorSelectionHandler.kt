/*
 * Takes a list of colors, pushes it into the COLOR filter section, and then refreshes the COLOR
 * subtitle, passing whether that section is expanded.
 */
package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations
import filter.FilterCategory
import filter.FilterType

class ColorSelectionHandler(
    private val fragment: SearchFilterFragment
) : Function1<List<ProductAggregations.Color2>, Unit> {

    override fun invoke(colors: List<ProductAggregations.Color2>) {
        (fragment.findFilterSection(FilterType.COLOR) as ColorFilterSection)
            .submitColors(colors)

        SearchFilterFragment.updateSectionSubtitle(
            fragment,
            FilterCategory.COLOR,
            fragment.findSection(FilterCategory.COLOR).isExpanded()
        )
    }

}
