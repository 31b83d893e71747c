package app.search.filter

import androidx.databinding.ObservableBoolean
import app.banner.ProductAggregations2

/** One color checkbox per offered color, each with its own checked state. */
class ColorItemsMapper(
    private val fragment: SearchFilterDialogFragment
) : Function1<Map<ProductAggregations2.Color2, ObservableBoolean>, List<ColorCheckboxItem>> {
    override fun invoke(colors: Map<ProductAggregations2.Color2, ObservableBoolean>) =
        colors.map { (color, selected) -> ColorCheckboxItem(color, selected, fragment.searchFilterViewModel) }
}

/** Replaces the rows of the color section. */
class ColorSectionUpdater(private val section: ExpandableFilterCell) : Function1<List<ColorCheckboxItem>, Unit> {
    override fun invoke(items: List<ColorCheckboxItem>) = (section as ColorFilterSection).submitColors(items)
}
