package app.payment

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dorritor.sg.catalogue.R
import membership.CreditCard

/** The card list row of a credit card; a tap offers the card's options. */
class CreditCardContentItem(account: CreditCard, viewModel: CardListViewModel, isSelectable: Boolean) :
    ContentItem(account, viewModel, isSelectable) {

    override fun getLayout(): Int = R.layout.lib_payment_cell_card_list

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        // The card's masked number, as the bank account's row shows the account's.
        viewBinding.root.findViewById<TextView>(R.id.card_number)!!.text = account.shortNumber
        viewBinding.root.setOnClickListener { viewModel.selectCard(account) }
    }
}
