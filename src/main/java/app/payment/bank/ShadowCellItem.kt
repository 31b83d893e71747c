/*
 * A static Groupie row inflating the shadow layout for the bank selection list; it binds nothing,
 * and every instance equals every other for diffing.
 */
package app.payment.bank

import app.databinding2.BaseViewBindingBase
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ShadowCellItem : BindableItem<BaseViewBindingBase>() {

    override fun getLayout(): Int = R.layout.lib_payment_cell_bank_selection_shadow

    override fun isSameAs(other: Item<*>): Boolean =
        other is ShadowCellItem

    override fun bind(viewBinding: BaseViewBindingBase, position: Int) {
        // Static layout; nothing to bind.
    }
}
