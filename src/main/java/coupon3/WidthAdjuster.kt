/*
 * Runs once before drawing and passes the binding the width left in the root after subtracting the
 * second text's and divider's measured widths and start margins.
 */
package coupon3

import android.view.View
import app.databinding.ThreeTextBinding
import androidx.core.view.marginStart

internal class WidthAdjuster(view: View, private val binding: ThreeTextBinding) : Runnable {

    override fun run() {
        val width = binding.secondText.measuredWidth +
                binding.secondText.marginStart
        val width2 = binding.divider.measuredWidth +
                binding.divider.marginStart
        // For example, a root of 300 px, secondText 80 + 8 and divider 1 + 12 give 300 − (88 + 13)
        // = 199.
        val discountPercentWidth = binding.root.measuredWidth - (width + width2)
        binding.setDiscountPercent(discountPercentWidth)
    }

}
