/*
 * A Groupie row that shows one line of bullet text on the product detail screen. bind writes the
 * text, the two divider flags and the highlight flag into BannerBinding2, and passes the view
 * model as its banner. When useSpacing is set, it also replaces the container's left and right
 * margins with the m_spacer dimension and keeps the top and bottom margins.
 */
package app.product3

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.databinding.BannerBinding2
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ProductBulletTextItem(
    val text: String,
    val showIcon: Boolean? = false,
    val showDivider : Boolean? = false,
    val useSpacing: Boolean = true,
    val highlighted: Boolean = false,
    private val viewModel: ProductDetailViewModel2
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_item_bullet_text

    /**
     * Rows of this type with equal text count as unchanged, so a change in the flags alone does
     * not trigger a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ProductBulletTextItem && other.text == text

    override fun isSameAs(other: Item<*>): Boolean =
        other is ProductBulletTextItem


    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        with(viewBinding as BannerBinding2) {
            title = text
            // showIcon sets the top divider's visibility and showDivider sets the bottom
            // divider's.
            topDivider.isVisible = showIcon!!
            bottomDivider.isVisible = showDivider!!
            visible = this@ProductBulletTextItem.highlighted
            banner = viewModel
            if (useSpacing) {
                // getDimension returns pixels as a float and toInt truncates it, so 16.5 px
                // becomes 16.
                val spacing = container.context.resources.getDimension(R.dimen.m_spacer).toInt()
                container.layoutParams = (container.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(spacing, topMargin, spacing, bottomMargin)
                }
            }
        }
    }
}
