/*
 * A selectable size option in the variant sheet that passes a tap to the product view model as a
 * size selection.
 */
package app.solrirel

import app.databinding.CheckBoxItemBinding2
import app.flow.ProductDetailViewModel
import app.groupie.BaseCell
import app.groupie.Cell
import app.product.ProductSize2
import com.dorritor.sg.catalogue.R

class SkuSizeItem(
    val item: ProductSize2,
    @JvmField
    val viewModel: ProductDetailViewModel,
) : BaseCell<CheckBoxItemBinding2>() {
    override fun getLayoutId(): Int = R.layout.cell_store_change_sku_size

    /**
     * Identity compares the whole size, while content equality compares only its code.
     */
    override fun isItemSame(other: Cell): Boolean {
        return other is SkuSizeItem && this.item == other.item
    }

    override fun isContentSame(other: Cell): Boolean {
        return other is SkuSizeItem && this.item.code == other.item.code
    }

    /**
     * Each bind rewires the click listener to this cell's own item.
     */
    override fun bind(viewBinding: CheckBoxItemBinding2, position: Int) {
        viewBinding.run {
            selection = item
            entry = viewModel
            root.setOnClickListener { viewModel.selectSize(this@SkuSizeItem.item) }
            // Bindings are applied at once so a reused view does not show stale values.
            executePendingBindings()
        }
    }

    companion object {
        val defaultId = 0
    }
}
