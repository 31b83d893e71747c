/*
 * A Groupie row for the flower store header that inflates its layout and binds the product detail
 * view model through ViewModelBinding, so the header pulls its data from that model.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.ViewModelBinding
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class FlowerStoreHeaderItem(private val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {
    override fun getLayout() = R.layout.cell_product_item_flower_store_header

    /**
     * Identity rests on type alone, so a new instance that replaces an old one is diffed as the
     * same row.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is FlowerStoreHeaderItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as ViewModelBinding).setViewModel(viewModel)
    }
}

/** The flower store header, as the product screen names it. */
typealias ProductFlowerStoreHeaderItem = FlowerStoreHeaderItem
