/*
 * Converts each color and its ObservableBoolean selection state into a ColorCheckboxItem tied to
 * the fragment's searchFilterViewModel, in map iteration order. An empty map gives an empty list.
 */
package app.search.filter

import androidx.databinding.ObservableBoolean
import app.banner.ProductAggregations2 as ProductAggregations

class ProductEntryMapper(
    private val fragment: SearchFilterFragment
) : Function1<Map<ProductAggregations.Color2, ObservableBoolean>, List<ColorCheckboxItem>> {

    override fun invoke(colors: Map<ProductAggregations.Color2, ObservableBoolean>) =
        colors.map { (color, selected) ->
            ColorCheckboxItem(color, selected, fragment.searchFilterViewModel)
        }

}
