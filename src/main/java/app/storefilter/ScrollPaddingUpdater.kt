/*
 * Pads the filter container at top and bottom by the header and footer heights, plus m_spacing on
 * each side.
 */
package app.storefilter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorritor.sg.catalogue.R

class ScrollPaddingUpdater(layout: View,
                           private val fragment: StoreListFilterDialog) : Runnable {

    // Leaves room for the header and footer that are drawn over the list.
    override fun run() {
        // Uses measured heights, which are zero before layout; a 40px header gives a top padding
        // of 40px plus m_spacing.
        val paddingTop = fragment.binding.headerLayout.height + fragment.resources
            .getDimensionPixelOffset(R.dimen.m_spacing)
        val paddingBottom = fragment.binding.footerLayout.height + fragment.resources
            .getDimensionPixelOffset(R.dimen.m_spacing)
        fragment.binding.filterContainer.setPadding(0, paddingTop, 0, paddingBottom)
    }
}
