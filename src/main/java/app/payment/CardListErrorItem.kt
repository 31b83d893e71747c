package app.payment

import app.databinding2.ErrorBindingBase
import androidx.databinding.ViewDataBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem

/**
 * Card list row that supplies the lib_payment_cell_card_list_error layout.
 */
class CardListErrorItem : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int {
        return R.layout.lib_payment_cell_card_list_error
    }

    override fun bind(v: ViewDataBinding, position: Int) {
        val viewBinding = v as ErrorBindingBase
    }
}
