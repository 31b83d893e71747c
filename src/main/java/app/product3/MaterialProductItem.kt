/*
 * Groupie data-binding row that binds a ProductDetailViewModel2 into the material cell and counts
 * as changed only when badgeColorState differs.
 */
package app.product3

import app.databinding.ProductDetailBinding18
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class MaterialProductItem(
    val viewModel: ProductDetailViewModel2,
) : BindableItem<ProductDetailBinding18>() {
    override fun getLayout(): Int = R.layout.cell_product_item_material

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is MaterialProductItem && other.viewModel.badgeColorState == viewModel.badgeColorState

    /**
     * Any two MaterialProductItems count as the same row, so a diff treats a new instance as an
     * update of the old one.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is MaterialProductItem

    override fun bind(
        viewBinding: ProductDetailBinding18,
        position: Int,
    ) {
        viewBinding.setItem(viewModel)
    }
}

/** The material row, as the product screen names it. */
typealias ProductMaterialItem = MaterialProductItem
