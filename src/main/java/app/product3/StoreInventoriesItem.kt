/*
 * A Groupie row for store inventories. Each bind hands over the view model, turns the loading flag
 * off, and gives the summary block's RecyclerView a new, empty adapter laid out by a
 * column-direction flexbox. isSameAs treats any two instances as the same row, and the binding is
 * kept after each bind.
 */
package app.product3

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorritor.sg.catalogue.R
import app.databinding.FooterBinding
import app.productdetail.ProductDetailViewModel2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class StoreInventoriesItem(val viewModel: ProductDetailViewModel2) : BindableItem<FooterBinding>() {

    private var binding: FooterBinding? = null

    override fun getLayout() = R.layout.cell_product_item_store_inventories

    override fun isSameAs(other: Item<*>) = other is StoreInventoriesItem

    override fun bind(viewBinding: FooterBinding, position: Int) {
        viewBinding.setViewModel(viewModel)
        // Loading is reset on every bind, so a recycled view never keeps an earlier true value.
        viewBinding.loading = false

        val adapter = GroupAdapter<GroupieViewHolder>()

        val recyclerView = viewBinding.summaryBlock.recyclerView

        recyclerView.apply {
            this.layoutManager = FlexboxLayoutManager(viewBinding.root.context).apply {
                flexDirection = FlexDirection.COLUMN
            }
            this.adapter = adapter
        }
        this.binding = viewBinding
    }
}
