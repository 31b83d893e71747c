/*
 * Groupie card for a next-model product that binds the product, the detail view model and a
 * highlight flag, then applies them at once. Diffing treats any two such items as the same row and
 * compares content by productItem equality. The new item's isFavorite is the change payload.
 */
package app.product3

import android.view.View
import app.databinding.ProductCardBinding7
import app.product.ProductItem2
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

class NextModelProductItem(
    val productItem: ProductItem2,
    val viewModel: ProductDetailViewModel2,
    val isHighlighted: Boolean,
) : BindableItem<ProductCardBinding7>() {
    override fun getLayout(): Int = R.layout.cell_product_item_next_model_item

    override fun getChangePayload(newItem: Item<*>): Any = (newItem as NextModelProductItem).productItem.isFavorite
    override fun hasSameContentAs(other: Item<*>): Boolean = other is NextModelProductItem && other.productItem == productItem

    override fun isSameAs(other: Item<*>): Boolean = other is NextModelProductItem

    override fun bind(
        viewBinding: ProductCardBinding7,
        position: Int,
    ) {
        viewBinding.run {
            setFeature(productItem)
            setItem(viewModel)
            setFavorite(isHighlighted)
            executePendingBindings()
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ProductCardBinding7> =
        super.createViewHolder(itemView).apply {
            // Holders are kept out of the recycle pool, so a bound card's views are not reused for
            // another row.
            setIsRecyclable(false)
        }
}
