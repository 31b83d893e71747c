/*
 * Groupie data-binding card for a recommended product, bound from an app.product.Item plus the
 * detail view model and sized from the screen width. Diffing treats any two such cards as the same
 * row, compares content by item equality and passes the new item's isFavorite as the change
 * payload.
 */
package app.product3

import android.view.View
import app.databinding.ProductItemBinding6
import app.product.Item
import app.productdetail.ProductDetailViewModel2
import display.getScreenWidth
import app.ui.setHorizontalMargins
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import kotlin.math.roundToInt

class RecommendationItem(
    val viewModel: ProductDetailViewModel2,
    val item: Item,
    val showDiscount: Boolean = false,
    val showWishlist: Boolean = false,
) : BindableItem<ProductItemBinding6>() {
    override fun getLayout(): Int = R.layout.view_home_new_recommendation_item

    override fun getChangePayload(newItem: com.xwray.groupie.Item<*>): Any? = (newItem as RecommendationItem).item.isFavorite

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean = other is RecommendationItem && other.item == item

    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean = other is RecommendationItem

    override fun bind(
        viewBinding: ProductItemBinding6,
        position: Int,
    ) {
        viewBinding.setPrice(item)
        viewBinding.setProductImage(viewModel)
        viewBinding.setIsFavorite(false)
        viewBinding.setIsSale(showDiscount)
        viewBinding.setIsNew(showWishlist)

        val root = viewBinding.root
        val context = root.context
        val screenWidth = getScreenWidth(context)
        // Example: a 1080 px screen gives a padding of 17.28 and a width of (1080 − 69.12) / 2.5 =
        // 404.35, rounded to 404, with 17.28 px margins on each side.
        val viewPadding = 0.016f * screenWidth
        // Sized so that about two and a half cards fit across the screen.
        root.layoutParams.width =
            screenWidth
                .toFloat()
                .minus(viewPadding * 4)
                .div(2.5f)
                .roundToInt()

        root.setHorizontalMargins(viewPadding)
        // Pending bindings run now, so the checkbox state set below comes after them.
        viewBinding.executePendingBindings()
        if (viewModel.isStockLow()) {
            viewBinding.favoriteCheckBox.isChecked = false
        }
        // Attached after the binding pass and the stock check, so the changes those make to the
        // checkbox happen before this listener is in place.
        viewBinding.favoriteCheckBox.setOnCheckedChangeListener(CheckChangeListener(this, viewBinding))
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ProductItemBinding6> {
        val viewHolder = super.createViewHolder(itemView)
        viewHolder.setIsRecyclable(false)
        return viewHolder
    }
}
