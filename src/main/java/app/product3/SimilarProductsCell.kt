/*
 * A Groupie item that binds the product detail view model into a similar products table and gives
 * the table two edge backgrounds. One of those backgrounds also listens to the table's scrolling.
 * Clicks on similar products go to the view model, and the stock-low check sets a table mode on
 * each bind.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.catalogue.ui.EdgeDrawable
import app.databinding.SimilarProductsBinding3
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class SimilarProductsCell(
        val viewModel: ProductDetailViewModel2
) : BindableItem<ViewDataBinding>() {

    /**
     * Holds the most recent binding passed to bind.
     */
    private var binding: SimilarProductsBinding3? = null

    override fun getLayout() = R.layout.cell_product_item_similar_products

    /**
     * Any two instances count as the same item.
     */
    override fun isSameAs(item: Item<*>) = item is SimilarProductsCell

    override fun bind(viewBinding: ViewDataBinding, position: Int) {

        (viewBinding as SimilarProductsBinding3).apply {
            binding = this
            binding?.viewModel = this@SimilarProductsCell.viewModel

            with(root) {
                // A new drawable is created on every bind rather than reused.
                productsTable.viewingProductBackground = (
                        EdgeDrawable(context, 0))

                // The same drawable also follows the table's scrolling
                val similarProductsBackground = EdgeDrawable(context, 1)

                productsTable.similarProductsBackground = (
                        similarProductsBackground
                )

                productsTable.onScrollListener = similarProductsBackground

                productsTable.onClickSimilarProductListener = this@SimilarProductsCell.viewModel
            }

            // isStockLow is read once per bind, so a later change shows only after the next
            // rebind.
            binding?.productsTable?.setBffVersion2(this@SimilarProductsCell.viewModel.isStockLow())

        }

    }
}
