/*
 * A static Groupie row that draws the separator layout in the bank selection list; it binds
 * nothing, and any two instances count as the same item.
 */
package app.payment.bank

import app.databinding2.PlaceholderBindingBase
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class SeparatorCellItem : BindableItem<PlaceholderBindingBase>() {

    override fun getLayout(): Int = R.layout.lib_payment_cell_bank_selection_separator

    override fun isSameAs(other: Item<*>): Boolean =
        other is SeparatorCellItem

    override fun bind(viewBinding: PlaceholderBindingBase, position: Int) {
        // Static layout; nothing to bind.
    }
}
