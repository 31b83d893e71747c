/*
 * Renders one bank as a Groupie list row, binding the bank, the search view model as listener and
 * the selected flag. isSameAs compares both bank and selection, so a selection change yields a
 * different item.
 */
package app.payment.bank

import app.databinding2.BankItemBindingBase
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import membership.Bank

class BankSelectionCellItem(
    val bank: Bank,
    val listener: BankAccountSearchViewModel,
    val isSelected: Boolean
) : BindableItem<BankItemBindingBase>() {

    override fun getLayout(): Int = R.layout.lib_payment_cell_bank_selection

    override fun isSameAs(other: Item<*>): Boolean =
        other is BankSelectionCellItem
            && other.bank == bank
            && other.isSelected == isSelected

    override fun bind(viewBinding: BankItemBindingBase, position: Int) {
        viewBinding.setBankInfo(bank)
        viewBinding.setBankViewModel(listener)
        viewBinding.setSelected(isSelected)
    }
}
