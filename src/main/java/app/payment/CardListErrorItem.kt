package app.payment

import app.databinding2.ErrorBindingBase
import androidx.databinding.ViewDataBinding
import com.dorritor.sg.catalogue.R

/**
 * Card list row that supplies the lib_payment_cell_card_list_error layout.
 */
class CardListErrorItem : nn.a_2() {
    override fun f(): Int {
        return R.layout.lib_payment_cell_card_list_error
    }

    override fun y(v: ViewDataBinding, position: Int) {
        val viewBinding = v as ErrorBindingBase
    }
}
