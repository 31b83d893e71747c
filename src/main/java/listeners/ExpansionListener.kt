package listeners

import android.view.View
import app.product3.ProductSizeCell
import app.product3.ProductSizesItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

/**
 * A tap on a size chip of the sizes row selects that size; the status and the coming-soon labels
 * then follow the new size. The id tells which list asked for it.
 */
class ExpansionListener(private val id: Int, private val owner: ProductSizesItem) : OnItemClickListener {

    override fun onItemClick(item: Item<*>, view: View) {
        if (item is ProductSizeCell) {
            val viewModel = owner.viewModel
            viewModel.selectedSizeState.set(item.item)
            viewModel.currentBasketId = item.item.displayCode
            viewModel.updateStatus()
            viewModel.updateSelectionLabels()
        }
    }
}
