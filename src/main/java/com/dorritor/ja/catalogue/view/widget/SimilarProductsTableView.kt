/*
 * Wraps the scrolling table with a title and a subtitle inflated from a layout, forwards the
 * listeners, the products and the flag to the inner SimilarProductHorizontalScrollView, and sets
 * the header backgrounds. On each measure it narrows the title to the width of the columns after
 * the first when those are narrower than the space beside the subtitle. In that case it also marks
 * the title background as pinned.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import app.databinding.SimilarProductsBinding
import app.product.SimilarProductTableCellItem
import app.catalogue.ui.EdgeDrawable

class SimilarProductsTableView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout during construction.
     */
    private val binding: SimilarProductsBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_similar_products,
            this,
            true
        )

    var onScrollListener: SimilarProductHorizontalScrollView.OnScrollListener? = null
        set(value) {
            field = value
            binding.similarProductsScroll.onScrollListener = value
        }

    var onClickSimilarProductListener: SimilarProductHorizontalScrollView.OnClickSimilarProductListener? =
        null
        set(value) {
            field = value
            // Forwarded at once, but the scroll view reads it only when building columns, so
            // assign it before products.
            binding.similarProductsScroll.onClickSimilarProductListener = value
        }

    var products = emptyList<SimilarProductTableCellItem>()
        set(value) {
            field = value
            // The scroll view builds columns only while it has none, so later assignments do not
            // rebuild the table.
            binding.similarProductsScroll.products = value
            invalidate()
        }
    var similarProductsBackground: EdgeDrawable? = null
        set(value) {
            field = value
            binding.titleText.background = field
        }

    var viewingProductBackground: Drawable? = null
        set(value) {
            field = value
            binding.subtitleText.background = field
        }

    fun setBffVersion2(result: Boolean) {
        binding.similarProductsScroll.setBffVersion2(result)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val titleViewTotalWidth = MeasureSpec.getSize(widthMeasureSpec)
        val expectTitleViewWidth =
            titleViewTotalWidth - binding.subtitleText.measuredWidth
        val similarProductsCellsMeasuredWidth =
            binding.similarProductsScroll.getSimilarProductsCellsMeasuredWidth()
        // Limit the title background to the width of the similar products cells.
        binding.titleText.apply {
            layoutParams = layoutParams.apply {
                // Example: a 1080 px width spec and a 300 px subtitle give 780; cells measuring
                // 600 make the title 600 and pinned, while cells measuring 900 leave it at 780 and
                // unpinned.
                val shouldCover =
                    expectTitleViewWidth > similarProductsCellsMeasuredWidth
                width =
                    if (shouldCover) similarProductsCellsMeasuredWidth else expectTitleViewWidth
                similarProductsBackground?.let {
                    // The drawable is invalidated only when pinned actually changes, so it is not
                    // redrawn on every measure pass.
                    if (it.pinned != shouldCover) {
                        it.pinned = shouldCover
                        it.invalidateSelf()
                    }
                }
            }
        }
    }
}
