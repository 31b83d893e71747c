/*
 * A Groupie row for the store inventory header that only binds the product detail view model as
 * the layout's item.
 */
package app.product3

import app.databinding.TextImageBinding2 as TextImageBinding
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class StoreInventoryHeaderItem(val viewModel: ProductDetailViewModel2) : BindableItem<TextImageBinding>() {
    override fun getLayout() = R.layout.cell_product_store_inventory_header_item

    /**
     * Every instance counts as the same row, so swapping one for another is diffed as an update,
     * not a removal and insertion.
     */
    override fun isSameAs(other: Item<*>) = other is StoreInventoryHeaderItem

    override fun bind(viewBinding: TextImageBinding, position: Int) {
        viewBinding.item = viewModel
    }
}

/** The store inventory header, as the product screen names it. */
typealias ProductStoreInventoryHeaderItem = StoreInventoryHeaderItem
