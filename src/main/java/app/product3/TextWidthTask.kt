/*
 * Limits mSize's width to what the container leaves after the image, subtitle and name, for
 * example 360 − (80 + 100 + 120) = 60 px. The views must already be measured.
 */
package app.product3

import android.widget.TextView
import app.databinding.ProductBinding

internal class TextWidthTask(view: TextView?, private val binding: ProductBinding) : Runnable {

    override fun run() {
        val tv: TextView = binding.mSize
        val parentWidth: Int = binding.mContainer.measuredWidth
        val imageWidth: Int = binding.mImage.measuredWidth
        val subTitleWidth: Int = binding.mSubtitle.measuredWidth
        val nameWidth: Int = binding.mName.measuredWidth
        tv.maxWidth = parentWidth - (imageWidth + subTitleWidth + nameWidth)
    }
}
