/*
 * Converts each flag and its ObservableBoolean selection state into a FlagCheckboxItem tied to the
 * dialog's searchFilterViewModel, keeping the map's iteration order. An empty map yields an empty
 * list.
 */
package app.search.filter

import androidx.databinding.ObservableBoolean
import app.banner.ProductAggregations2 as ProductAggregations

class FilterItemsMapper(
    private val fragment: SearchFilterDialogFragment
) : Function1<Map<ProductAggregations.Flag, ObservableBoolean>, List<FlagCheckboxItem>> {

    override fun invoke(flags: Map<ProductAggregations.Flag, ObservableBoolean>) =
        flags.map { (flag, selected) ->
            FlagCheckboxItem(fragment.searchFilterViewModel, flag, selected)
        }

}
