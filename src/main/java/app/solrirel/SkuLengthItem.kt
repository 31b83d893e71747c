/*
 * A selectable length option in the variant sheet that passes a tap to the product view model as a
 * length selection.
 */
package app.solrirel

import app.databinding.CheckboxItemBinding2
import app.flow.ProductDetailViewModel
import app.groupie.BaseCell
import app.groupie.Cell
import app.product.ProductCode
import com.dorritor.sg.catalogue.R

class SkuLengthItem(
    val item: ProductCode,
    val viewModel: ProductDetailViewModel,
) : BaseCell<CheckboxItemBinding2>() {
    override fun getLayoutId(): Int = R.layout.cell_store_change_sku_length

    /**
     * Identity compares the whole product code, while content equality compares only its code
     * string.
     */
    override fun isItemSame(other: Cell): Boolean {
        return other is SkuLengthItem && this.item == other.item
    }

    override fun isContentSame(other: Cell): Boolean {
        return other is SkuLengthItem && this.item.code == other.item.code
    }

    /**
     * Each bind rewires the click listener to this cell's own item.
     */
    override fun bind(viewBinding: CheckboxItemBinding2, position: Int) {
        viewBinding.run {
            category = item
            badge = viewModel
            root.setOnClickListener { viewModel.selectLength(this@SkuLengthItem.item) }
            // Bindings are applied at once so a reused view does not show stale values.
            executePendingBindings()
        }
    }

    companion object {
        val defaultId = 0
    }
}
