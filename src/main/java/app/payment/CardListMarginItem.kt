/*
 * Spacer row for the card list: it inflates the margin layout, and on bind it sets the main view's
 * height to the pixel size of a dimension resource. That resource is lib_payment_m_spacing unless
 * another id is passed in.
 */
package app.payment

import androidx.annotation.DimenRes
import app.databinding2.SingleViewBinding
import androidx.databinding.ViewDataBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class CardListMarginItem : BindableItem<ViewDataBinding> {
    val spacing: Int

    constructor() {
        spacing = R.dimen.lib_payment_m_spacing
    }

    /**
     * @param spacing は dimension のリソース id
     */
    constructor(@DimenRes spacing: Int) {
        this.spacing = spacing
    }

    override fun getLayout(): Int {
        return R.layout.lib_payment_cell_card_list_item_margin
    }

    override fun bind(v: ViewDataBinding, position: Int) {
        val viewBinding = v as SingleViewBinding
        // getDimensionPixelOffset drops any fraction and returns whole pixels.
        viewBinding.mainView.layoutParams.height = viewBinding.root.resources.getDimensionPixelOffset(spacing)
    }
}
