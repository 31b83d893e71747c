/*
 * A spacer item whose height comes from a dimension resource and whose background comes from a
 * colour resource. It is used to separate sections in a Groupie list.
 */
package app.product3

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import app.databinding.SingleViewBinding2
import util.dp
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ProductItemMarginCell constructor(

    @DimenRes val marginRes: Int = R.dimen.m_spacing,

    @ColorRes val backgroundColorRes: Int = android.R.color.transparent

) : BindableItem<ViewDataBinding>() {

    /**
     * Fixed at 0 and not a constructor parameter, so bind always sets zero elevation.
     */
    val elevationDp: Int = 0

    override fun getLayout() = R.layout.cell_product_item_margin

    /**
     * Content equality reuses identity, so two cells with the same margin but different
     * backgrounds are treated as unchanged.
     */
    override fun hasSameContentAs(item: Item<*>): Boolean {

        return isSameAs(item)

    }

    /**
     * Identity depends on the margin resource id alone.
     */
    override fun isSameAs(item: Item<*>): Boolean {

        return item is ProductItemMarginCell && item.marginRes == marginRes

    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {

        viewBinding as SingleViewBinding2

        val context = viewBinding.root.context

        val item = viewBinding.content

        // Changes the existing layout params in place rather than assigning new ones;
        // getDimensionPixelOffset truncates the size to whole pixels.
        item.layoutParams.height = viewBinding.root.resources.getDimensionPixelOffset(marginRes)

        item.background = ContextCompat.getDrawable(context, backgroundColorRes)

        ViewCompat.setElevation(item, elevationDp.dp)

    }

}

/** A spacer of the product screen's banner sections, as it names it. */
typealias SpacerItem = ProductItemMarginCell
