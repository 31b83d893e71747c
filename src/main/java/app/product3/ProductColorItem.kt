/*
 * A Groupie row for one colour option of a product. bind gives the colour to ImageTripleBinding as
 * its image and sets the view model as the badge. It then loads the colour chip image with a grey
 * rectangle placeholder and flushes the pending bindings.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.ImageTripleBinding
import app.product.ProductColorItem as ProductColor
import app.productdetail.ProductDetailViewModel2
import app.ui.ProductImageType
import app.ui.loadImageWithDefaults
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ProductColorItem(
    private val viewModel: ProductDetailViewModel2,
    val item: ProductColor
) : BindableItem<ViewDataBinding>() {

    override fun getLayout() = R.layout.cell_product_color

    override fun hasSameContentAs(other: Item<*>): Boolean = other is ProductColorItem && other.item == item

    /**
     * Rows match by colour code, while hasSameContentAs compares the whole colour item, so a
     * changed colour with the same code is rebound in place.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is ProductColorItem && other.item.code == item.code

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        with((viewBinding as ImageTripleBinding)) {
            setImage(this@ProductColorItem.item)
            this.badge = viewModel
            productColorImage.loadImageWithDefaults(item.chipUrl, imageType = ProductImageType.PRODUCT_DETAIL_CHIP, placeholderRes = R.drawable.placeholder_grey_rectangle)
            // Runs the queued data binding now, so the colour and badge are applied during this
            // bind and not on a later frame.
            executePendingBindings()
        }
    }

}
