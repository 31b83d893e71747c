/*
 * Binds one store row in the selection layout. It sets the store and view model on the binding and
 * always shows the action button with 16 dp icon padding. The row expands when the store is the
 * view model's current one, and button taps go to a ClickHandler built with this cell.
 */
package app.store.selection

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ProductItemBinding4
import app.group.BaseCell
import app.group.Cell
import app.payment2.ClickHandler
import app.store.StoreListItem
import app.store.selection2.StoreListViewModel
import util.dp
import com.dorritor.sg.catalogue.R

class StoreSelectionItemCell(val item :StoreListItem, @JvmField val viewModel: StoreListViewModel?) : BaseCell() {

    val store get() = item

    companion object {
        const val viewType = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.cell_store_selection;
    }

    override fun isItemSame(newCell: Cell<*>): Boolean {
        return newCell is StoreSelectionItemCell
                && item.imsStoreId6 == newCell.item.imsStoreId6
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ProductItemBinding4

        binding.setCartState(viewModel)
        binding.setProduct(item)

        val actionButton = binding.actionButton
        actionButton.compoundDrawablePadding = 16.dp.toInt()
        actionButton.visibility = View.VISIBLE

        // The constructor accepts null, but bind needs a non-null viewModel and throws otherwise.
        var isSelectedStore = viewModel!!.currentStore().imsStoreId6 == item.imsStoreId6

        binding.setExpanded(isSelectedStore)

        binding.actionButton.setOnClickListener(ClickHandler(10, this))
    }
}
