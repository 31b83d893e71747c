package app.search.filter

class PriceSectionUpdater(
    private val section: ExpandableFilterCell
) : Function1<Map<String, Double>, Unit> {

    override fun invoke(priceItems: Map<String, Double>) {
        (section as FilterPriceSectionCell).apply {
            // Only the keys are kept, in map order; the Double values are dropped.
            this.priceItems = priceItems.keys.toList()
            updateRange()
        }
    }

}
