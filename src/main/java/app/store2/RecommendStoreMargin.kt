package app.store2

import app.databinding.AbstractDividerBinding
import com.dorritor.sg.catalogue.R

class RecommendStoreMargin : nn.a_2<AbstractDividerBinding>() {
    /**
     * This is a fixed value, so any two margins compare equal in u.
     */
    val dimenRes = R.dimen.m_spacing

    override fun f(): Int = R.layout.cell_recommend_store_item_margin

    override fun t(other: mn.h<*>): Boolean = u(other)

    override fun u(other: mn.h<*>): Boolean {
        val newRegion = other as? RecommendStoreMargin
        return newRegion != null &&
                           newRegion.dimenRes == dimenRes
    }

    override fun y(viewBinding: AbstractDividerBinding, position: Int) {
        val view = viewBinding.dividerView
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        view.layoutParams.height = viewBinding.x.resources.getDimensionPixelOffset(dimenRes)
    }
}
