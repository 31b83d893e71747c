/*
 * A spacer row whose divider height is set on bind to the m_spacing dimension, in pixels.
 */
package app.store2

import app.databinding.AbstractDividerBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class RecommendStoreMargin : BindableItem<AbstractDividerBinding>() {
    val dimenRes = R.dimen.m_spacing

    override fun getLayout(): Int = R.layout.cell_recommend_store_item_margin

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    /**
     * Every margin holds the same dimenRes, so any two instances compare equal.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        val newRegion = other as? RecommendStoreMargin
        return newRegion != null &&
                           newRegion.dimenRes == dimenRes
    }

    override fun bind(viewBinding: AbstractDividerBinding, position: Int) {
        val view = viewBinding.dividerView
        // getDimensionPixelOffset truncates the converted size to whole pixels; for example, 7.5
        // px becomes 7.
        view.layoutParams.height = viewBinding.root.resources.getDimensionPixelOffset(dimenRes)
    }
}
