package app.payment

import app.databinding2.ErrorBindingBase
import app.databinding2.UsageLimitBindingBase
import androidx.databinding.ViewDataBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem

/**
 * Card list row that supplies the lib_payment_cell_card_list_error layout; given the list's view
 * model, it is the row about the usage limit instead.
 */
class CardListErrorItem(private val viewModel: CardListViewModel? = null) : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int {
        if (viewModel != null) return R.layout.lib_payment_cell_usage_limit
        return R.layout.lib_payment_cell_card_list_error
    }

    override fun bind(v: ViewDataBinding, position: Int) {
        if (viewModel != null) return (v as UsageLimitBindingBase).setModel(viewModel)
        val viewBinding = v as ErrorBindingBase
    }
}
