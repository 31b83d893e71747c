/*
 * A selectable colour option in the variant sheet that shows the colour's image and passes a tap
 * to the product view model as a colour selection.
 */
package app.solrirel

import app.databinding.CheckBoxBinding5
import app.flow.ProductDetailViewModel
import app.groupie.BaseCell
import app.groupie.Cell
import app.product.ProductColorSummary
import app.ui.ProductImageType
import app.ui.loadImageWithDefaults
import com.dorritor.sg.catalogue.R

class SkuColorItem(
    val imageUrl: String,
    @JvmField
    val color: ProductColorSummary,
    @JvmField
    val viewModel: ProductDetailViewModel,
) : BaseCell<CheckBoxBinding5>() {
    override fun getLayoutId(): Int = R.layout.cell_store_change_sku_color

    /**
     * Identity compares the whole colour summary, while content equality compares only its code.
     */
    override fun isItemSame(other: Cell): Boolean {
        return other is SkuColorItem && this.color == other.color
    }

    override fun isContentSame(other: Cell): Boolean {
        return other is SkuColorItem && this.color.code == other.color.code
    }

    /**
     * Each bind rewires the click listener to this cell's colour.
     */
    override fun bind(viewBinding: CheckBoxBinding5, position: Int) {
        viewBinding.run {
            productColorImage.loadImageWithDefaults(
                imageUrl,
                imageType = ProductImageType.CHANGE_SKU_CHIP,
                placeholderRes = R.drawable.placeholder_grey_rectangle,
            )
            summary = color
            brandItem = viewModel
            // The lambda captures this cell's colour rather than the binding's summary variable.
            root.setOnClickListener { viewModel.selectColor(this@SkuColorItem.color) }
            // Binding variables are applied now rather than on the next frame, so the view already
            // shows this colour when it is drawn.
            executePendingBindings()
        }
    }

    companion object {
        val defaultId = 0
    }
}
