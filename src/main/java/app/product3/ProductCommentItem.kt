/*
 * A Groupie row for one product review. Rows match on the review id and count as unchanged when
 * the whole review is equal. bind gives the review and the view model to ProductSummaryBinding and
 * sets the label from the review title.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.ProductSummaryBinding
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import review.ReviewItem

class ProductCommentItem(private val viewModel: ProductDetailViewModel2, val item: ReviewItem) :
    BindableItem<ViewDataBinding>() {
    override fun getLayout() = R.layout.cell_product_item_comment

    override fun hasSameContentAs(other: Item<*>) = other is ProductCommentItem && other.item == item

    override fun isSameAs(other: Item<*>): Boolean =
        other is ProductCommentItem && item.id == other.item.id

    /**
     * The change payload is the new review's userCanLike and userCanReport values, which Groupie
     * hands to the partial bind of a row whose id is unchanged.
     */
    override fun getChangePayload(newItem: Item<*>): Any =
        with((newItem as ProductCommentItem).item) {
            listOf(userCanLike, userCanReport)
        }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        with((viewBinding as ProductSummaryBinding)) {
            with(this@ProductCommentItem.item) {
                item = this
                // A title equal to the placeholder key is replaced by the localized string that
                // has the same resource name, and any other title, including an empty one, is
                // shown as it is.
                label = if (title == "text_review_no_title_placeholder") {
                    root.context.getString(R.string.text_review_no_title_placeholder)
                } else {
                    title
                }
                viewModel = this@ProductCommentItem.viewModel
                // Asks for the size text view to be measured again after the new data is set.
                sizeText.requestLayout()
            }
        }

    }
}
