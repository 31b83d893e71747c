/*
 * Keeps a grid's column count matched to the view's width. The android:columnWidth attribute is
 * read once in init. Each onMeasure divides the measured width by it and writes the result as
 * spanCount into the GridLayoutManager installed in init. fixedColumnNumber, when non-null,
 * replaces the computed count.
 */
package com.quamenix.design.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class AutoFitRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    private val columnWidth: Int

    var fixedColumnNumber: Int? = null

    var solriRelSheet = false

    init {
        columnWidth = attrs?.let {
            val attributes = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.columnWidth), 0, 0)
            val a = attributes.getDimensionPixelSize(0, -1)
            attributes.recycle()
            a
        } ?: -1

        layoutManager = GridLayoutManager(context, 1)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // A missing attribute yields -1, so no recalculation happens and the span count stays at 1
        // from init.
        if (columnWidth > 0) {
            // With solriRelSheet set the count rounds instead of truncating: 1000 px over 400 px
            // columns gives 3 here, otherwise 2.
            val columnNumber = if (solriRelSheet)
                (measuredWidth.toFloat() / columnWidth).roundToInt()
            else
                measuredWidth / columnWidth
            val spanCount = fixedColumnNumber ?: columnNumber.coerceAtLeast(1)
            val gridLayoutManager = layoutManager
            if (gridLayoutManager is GridLayoutManager) {
                gridLayoutManager.spanCount = spanCount
            }
        }
    }
}
