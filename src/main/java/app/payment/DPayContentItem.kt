/*
 * Builds the carrier billing row of the card list from its DPay account, on the D Pay layout, with
 * the shared card list view model.
 */
package app.payment

import androidx.databinding.ViewDataBinding
import app.databinding2.PaymentOptionBinding
import com.dorritor.sg.catalogue.R
import membership.DPay

/** The card list row of carrier billing. */
class DPayContentItem(account: DPay, viewModel: CardListViewModel, isSelectable: Boolean) :
    ContentItem(account, viewModel, isSelectable) {

    override fun getLayout(): Int = R.layout.lib_payment_cell_dpay_list

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as PaymentOptionBinding).apply {
            setFormModel(this@DPayContentItem.viewModel)
            // The cast holds because the constructor only accepts a DPay.
            setViewModel(account as DPay)
            // A null active counts as enabled; only an explicit false disables the row.
            setItemEnabled(account.active != false)
        }
    }
}
