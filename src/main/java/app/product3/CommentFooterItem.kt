/*
 * A Groupie row for the comment footer that only hands the product detail view model to its
 * binding. isSameAs makes every CommentFooterItem the same row when diffing.
 */
package app.product3

import app.databinding.ButtonTextBinding
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class CommentFooterItem(val viewModel: ProductDetailViewModel2) : BindableItem<ButtonTextBinding>() {
    override fun getLayout() = R.layout.cell_product_item_comment_footer

    override fun isSameAs(other: Item<*>) = other is CommentFooterItem

    override fun bind(viewBinding: ButtonTextBinding, position: Int) {
        viewBinding.model = viewModel
    }
}
