/*
 * Builds a bank account's row in the card list: it picks the bank layout and fills the row's
 * binding from the account and the shared card list view model.
 */
package app.payment

import androidx.databinding.ViewDataBinding
import app.databinding2.PaymentCardItemBinding
import com.dorritor.sg.catalogue.R
import membership.BankAccount

/** The card list row of a bank account. */
class BankContentItem(account: BankAccount, viewModel: CardListViewModel, isSelectable: Boolean) :
    ContentItem(account, viewModel, isSelectable) {

    override fun getLayout(): Int = R.layout.lib_payment_cell_bank_list

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as PaymentCardItemBinding).apply {
            setViewModel(this@BankContentItem.viewModel)
            // The cast holds because the constructor only accepts a BankAccount.
            setItemModel(account as BankAccount)
            // selectAccount in CardListSections sets this flag on every row before it refreshes
            // the adapter.
            setSelected(account.selected)
        }
    }
}
