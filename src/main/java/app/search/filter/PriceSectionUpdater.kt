package app.search.filter

import androidx.databinding.ObservableBoolean
import app.banner.ProductAggregations2

class PriceSectionUpdater(
    private val section: ExpandableFilterCell
) : Function1<Map<ProductAggregations2.Price2, ObservableBoolean>, Unit> {

    override fun invoke(priceItems: Map<ProductAggregations2.Price2, ObservableBoolean>) {
        (section as PriceFilterCell).apply {
            // Only the keys are kept, in map order; the checked states are dropped.
            this.priceItems = priceItems.keys.toList()
            updateRange()
        }
    }

}
