/*
 * Sets the footer's top and bottom padding from the number of groups in the owner fragment's
 * adapter. With one or two groups it uses fixed spacing; with three it also adds the measured
 * container and button heights. Any other count leaves the padding unchanged.
 */
package app.solrirel

import androidx.constraintlayout.widget.ConstraintLayout
import com.dorritor.sg.catalogue.R

class PaddingUpdater(layout: ConstraintLayout, private val owner: SolriRelFragment) : Runnable {
    override fun run() {
        when (owner.groupAdapter.groupCount) {
            1, 2 -> {
                val lSpacing = owner.resources.getDimensionPixelOffset(R.dimen.l_spacing)
                val mSpacing = owner.resources.getDimensionPixelOffset(R.dimen.m_spacing)
                owner.binding.footer.setPadding(0, lSpacing, 0, mSpacing)
            }
            3 -> {
                // The heights are read when this runs, so they are 0 if the views have not been
                // laid out yet.
                val paddingTop =
                    owner.binding.container.height + owner.resources.getDimensionPixelOffset(R.dimen.l_spacing)
                val paddingBottom =
                    owner.binding.button.height + owner.resources.getDimensionPixelOffset(R.dimen.m_spacing)
                owner.binding.footer.setPadding(0, paddingTop, 0, paddingBottom)
            }
        }
    }
}
