package app.renleria

import android.widget.TextView
import app.databinding.ProductSummaryBinding2

/**
 * Runs before the first draw and limits the width of the name view
 * to the space its row leaves once the other views of the row are measured.
 */
class NameWidthUpdater(
        view: TextView,
        private val binding: ProductSummaryBinding2) : Runnable {
    override fun run() {
        val totalWidth =
                with(binding) {
                    // For example, a 300px row minus siblings of 40+60+2+40+24=166 gives a name at
                    // most 134px wide.
                    nameRow.measuredWidth - (prefixLabel.measuredWidth + infoLabel.measuredWidth + divider.measuredWidth + suffixLabel.measuredWidth + trailingIcon.measuredWidth)
                }
        with(binding.name) { maxWidth = totalWidth }
    }
}
