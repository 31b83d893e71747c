/*
 * Caps priceView's width at the container's measured width minus leftIcon's, for example 360 − 40
 * = 320 px. Measured widths are zero before layout, so this must run after measuring.
 */
package app.product3

import android.widget.TextView
import app.databinding.ProductInfoBinding2

internal class ItemWidthTask(view: TextView?, private val binding: ProductInfoBinding2) : Runnable {

    override fun run() {
        val tv: TextView = binding.priceView
        val parentWidth: Int = binding.container.measuredWidth
        val width: Int = binding.leftIcon.measuredWidth
        tv.maxWidth = parentWidth - (width)
    }
}
