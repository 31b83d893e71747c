package app.product3

import app.databinding.RatingBinding
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * Header of the reviews section: the product's rating and review count, from the view model.
 */
class ProductApiCall(val viewModel: ProductDetailViewModel2) : BindableItem<RatingBinding>() {
    override fun getLayout() = R.layout.cell_product_item_comment_header

    /**
     * Identity is by type only, so a new header from ItemRefreshTask rebinds in place.
     */
    override fun isSameAs(other: Item<*>) = other is ProductApiCall

    override fun bind(viewBinding: RatingBinding, position: Int) {
        viewBinding.setReview(viewModel)
    }
}

/** The rating summary header, as the product screen names it. */
typealias ProductSummaryItem = ProductApiCall
