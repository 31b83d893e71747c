package app.product3

import androidx.viewpager.widget.ViewPager
import app.product.ProductColorItem
import app.productdetail.ProductDetailViewModel2

class PagerResetAction(val viewModel: ProductDetailViewModel2, val pager: ViewPager) :
    (ProductColorItem) -> Unit {

    /**
     * Selects the color with the second flag false, then returns the pager to its first image.
     */
    override fun invoke(colorItem: ProductColorItem) {
        viewModel.isSimilarVisible = false
        viewModel.selectVariant(colorItem, false)
        viewModel.sendBackOrderAnalytics()

        pager.currentItem = 0

        (pager.adapter as? ProductImagePagerAdapter)?.apply {
            // Set after the reset, so the adapter treats its next bind as the first.
            isFirstBind = true
        }
    }
}

/** The colour selection that resets the image pager, as the product screen names it. */
typealias ColorPagerSync = PagerResetAction
