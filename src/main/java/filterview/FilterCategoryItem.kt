package filterview

import android.widget.TextView
import app.config2.CountryCode
import app.product2.ProductListViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import filter.FilterCategory

/**
 * One chip of the product list's filter row: what is chosen in its category, or the category's
 * title while nothing is, marked selected while the category filters the list. A tap opens the
 * category's filter.
 */
class FilterCategoryItem(
    private val category: FilterCategory,
    private val viewModel: ProductListViewModel2,
    private val region: CountryCode
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.cell_product_list_filter_chip

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val chip = viewHolder.itemView as TextView
        val chosen = chosenText()
        chip.text = chosen ?: chip.context.getString(category.title)
        chip.isSelected = chosen != null
        chip.setOnClickListener { viewModel.openFilterSubject.onNext(category) }
    }

    /** What is chosen in the category, or null when it does not narrow the list. */
    private fun chosenText(): String? = when (category) {
        FilterCategory.STORE -> viewModel.storeObservable.get()?.storeName
        FilterCategory.SIZE -> viewModel.selectedSizesObservable.get().orEmpty().joinToString { it.name }
        FilterCategory.COLOR -> viewModel.selectedColorsObservable.get().orEmpty().joinToString { it.name }
        FilterCategory.PRICE -> viewModel.selectedPricesObservable.get().orEmpty().joinToString("-") { it.formatForRegion(region) }
        else -> viewModel.selectedFlags.get().orEmpty().joinToString { it.name }
    }?.takeIf { it.isNotEmpty() }
}
