/*
 * A store row in the store search list that binds the store, its favourite flag and the view model
 * as action handler. While binding, a row may claim the view model's selectedIndex. Because that
 * selection lives in the view model, rows bound in any order compete for it, and the row at the
 * lowest qualifying position wins.
 */
package app.store2

import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.catalogue.model2.StockState
import app.flow.StoreSearchViewModel
import app.databinding.ItemDetailBinding
import app.store.StoreListItem
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class StoreItem(val item: StoreListItem, val viewModel: StoreSearchViewModel) : BindableItem<ItemDetailBinding>() {

    // The store list's recommended section compares its rows by this store.
    val store get() = item

    override fun getLayout(): Int = R.layout.cell_store
    override fun isSameAs(other: Item<*>): Boolean = other is StoreItem && item.imsStoreId == other.item.imsStoreId

    override fun bind(viewBinding: ItemDetailBinding, position: Int) {
        val presenter = viewModel
        // selectedStoreIds holds ids as strings, so the numeric id is converted before the lookup.
        val isFavorite = presenter.selectedStoreIds.contains(item.imsStoreId.toString())
        viewBinding.setAction(presenter)
        viewBinding.setData(item)
        viewBinding.setFavorite(isFavorite)
        // Hidden by default, so a rebound row does not keep a visible state from an earlier store.
        viewBinding.setVisible(false)
        val stockState = item.stockStatus
        // Qualifies only when the store is low in stock or in stock, the product can be bought,
        // the store is a favourite and the basket is ready.
        if ((stockState == StockState.LOW_STOCK || stockState == StockState.IN_STOCK) && presenter.productState.canPurchase && isFavorite && presenter.basketState.isReady()) {
            // Tracked for every qualifying row, whether or not the row ends up selected.
            presenter.trackFloorMapSearch(item.imsStoreId.toString())
            val storeInventoryUseCase = presenter.storeInventoryUseCase
            if (storeInventoryUseCase.isEnabled()) {
                val currentSelection = presenter.selectedIndex
                // A row takes the selection when none is held or when its position is at or above
                // the held one. For example, with selectedIndex 5, binding position 3 moves it to
                // 3, while binding position 7 leaves it at 5 and the row stays hidden.
                if (currentSelection == NO_POSITION || currentSelection >= position) {
                    presenter.hasSelection = true
                    presenter.selectedIndex = position
                    viewBinding.setVisible(true)
                }
            }

        }
    }

}
