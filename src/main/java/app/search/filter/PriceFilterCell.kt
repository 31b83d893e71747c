package app.search.filter

import app.banner.ProductAggregations2
import app.config2.CountryCode
import app.databinding.ExpandableBinding
import app.databinding.RangeViewBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import filter.FilterCategory
import filter.ui.FilterStateViewModel
import filter.ui.FilterViewModel

/**
 * The price section: a range over the offered price steps, with the selected lower and upper
 * bound as labels in the region's currency.
 */
class PriceFilterCell(
    stateViewModel: FilterStateViewModel,
    private val viewModel: FilterViewModel,
    var priceItems: List<ProductAggregations2.Price2>,
    private val region: CountryCode,
    initiallyExpanded: Boolean
) : ExpandableFilterCell(stateViewModel, R.layout.view_search_filter_price, FilterCategory.PRICE, initiallyExpanded) {

    private var contentBinding: RangeViewBinding? = null

    override fun bind(viewBinding: ExpandableBinding, listPosition: Int) {
        super.bind(viewBinding, listPosition)
        val content = binding.content.binding as RangeViewBinding
        contentBinding = content
        content.setSelectedRange(region)
        updateRange()
    }

    /** Shows the steps of [priceItems]; the selected prices, or else the whole range, are marked. */
    fun updateRange() {
        val content = contentBinding ?: return
        if (priceItems.isEmpty()) return
        val selected = viewModel.selectedPrices
        val start = selected.firstOrNull()?.let { priceItems.indexOf(it) }?.takeIf { it >= 0 } ?: 0
        val end = selected.getOrNull(1)?.let { priceItems.indexOf(it) }?.takeIf { it >= 0 } ?: priceItems.lastIndex
        content.rangeView.values = priceItems
        content.rangeView.count = priceItems.size
        content.rangeView.start = start
        content.rangeView.end = end
        content.setMinOption(priceItems[start])
        content.setMaxOption(priceItems[end])
        content.executePendingBindings()
    }

    override fun isSameAs(other: Item<*>): Boolean = other is PriceFilterCell
}
