package app.search.filter

import androidx.databinding.ObservableBoolean
import app.banner.ProductAggregations2

/** Gives the size section one checkbox per offered size, checked as the filter holds it. */
class SizeItemsMapper(
    private val section: ExpandableFilterCell,
    private val fragment: SearchFilterDialogFragment
) : Function1<Map<ProductAggregations2.Size2, ObservableBoolean>, Unit> {
    override fun invoke(sizes: Map<ProductAggregations2.Size2, ObservableBoolean>) {
        (section as SizeSectionCell).setSizes(sizes.map { (size, selected) ->
            SizeCheckboxCell(size, selected, fragment.searchFilterViewModel)
        })
    }
}
