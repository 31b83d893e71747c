package app.payment

import app.databinding2.ErrorBindingBase
import c1.v_2
import com.dorritor.sg.catalogue.R

/**
 * Card list row that supplies the lib_payment_cell_card_list_error layout.
 */
class CardListErrorItem : nn.a_2() {
    override fun f(): Int {
        return R.layout.lib_payment_cell_card_list_error
    }

    override fun y(v: v_2, position: Int) {
        val viewBinding = v as ErrorBindingBase
    }
}
