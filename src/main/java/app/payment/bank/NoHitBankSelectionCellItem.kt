/*
 * A static Groupie row for the bank selection list that inflates the no-hit layout and binds
 * nothing; any two instances count as the same item.
 */
package app.payment.bank

import app.databinding2.SimpleBindingBase
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class NoHitBankSelectionCellItem : BindableItem<SimpleBindingBase>() {

    override fun getLayout(): Int = R.layout.lib_payment_cell_bank_selection_no_hit

    override fun isSameAs(other: Item<*>): Boolean =
        other is NoHitBankSelectionCellItem

    override fun bind(viewBinding: SimpleBindingBase, position: Int) {
        // Static layout; nothing to bind.
    }
}
