/*
 * Groupie row that shows either a new card cell bound to a PaymentViewModel or a selected store
 * cell bound to a StoreListViewModel, with layout, identity and binding all chosen from a mode
 * fixed at construction.
 */
package app.payment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.databinding.ButtonTextBinding2
import app.databinding2.SingleTextBindingBase
import app.store.selection2.StoreListViewModel
import app.ui.TouchAreaExtender
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import util.dp

/**
 * The primary constructor is private, so mode always matches the item's type, which keeps the
 * casts in bind valid.
 */
class CardCellItem private constructor(private val mode:Int, private val item: ViewModel) : BindableItem<ViewDataBinding>() {
    constructor(cardItem: PaymentViewModel): this(MODE_CARD, cardItem)
    constructor(cardItem: StoreListViewModel): this(MODE_STORE, cardItem)
    override fun getLayout(): Int = when(mode) {
        MODE_CARD -> R.layout.lib_payment_cell_new_card
        else -> R.layout.cell_store_selection_selected_store
    }

    override fun isSameAs(other: Item<*>): Boolean = when (mode){
        // Any other CardCellItem counts as the same row, so two card cells with different view
        // models are diffed as one item.
        MODE_CARD -> other::class == CardCellItem::class
        else -> super.isSameAs(other)
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        when (mode) {
            MODE_CARD -> (viewBinding as SingleTextBindingBase).apply {
                viewModel = item as PaymentViewModel
            }
            else -> (viewBinding as ButtonTextBinding2).apply {
                val store = (item as StoreListViewModel)
                storeItem = store
                filterItem = store.currentStore()
                // Posted so the 16 dp touch area extension runs after the button is laid out.
                actionButton.post(TouchAreaExtender(actionButton, 16.dp.toInt()))
            }
        }

    }

    companion object {
        private const val MODE_CARD = 0
        private const val MODE_STORE = 1
    }
}
