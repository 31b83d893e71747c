/*
 * A Groupie list row that inflates the coupon promotion cell and gives the shared product detail
 * view model to its TextBinding2 as the text model, so the layout reads all of its content from
 * that model.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.TextBinding2
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class CouponPromotionItem(private val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.cell_coupon_promotion_item

    /**
     * Any two instances of this row are treated as the same row, because the row holds no data of
     * its own beyond the view model.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is CouponPromotionItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as TextBinding2).textModel = viewModel
    }
}

/** The coupon promotion cell, as the list builder names its section. */
typealias ProductDetailCell = CouponPromotionItem
