/*
 * Handles a section closing: for every section filter held by the fragment it refreshes the
 * subtitle, and for the section matching the closed category it restores the plain title typeface
 * and the expand icon.
 */
package app.search.filter

import android.graphics.Typeface
import com.dorritor.sg.catalogue.R
import filter.FilterCategory
import timber.log.Timber

class CloseSectionHandler(private val fragment: SearchFilterFragment) :
    (FilterCategory) -> Unit {

    override fun invoke(closedSection: FilterCategory) {
        Timber.d("Close $closedSection")
        val openSectionFilters = fragment.sectionFilters
        openSectionFilters.forEach { sectionFilter ->
            fragment.updateSectionSubtitle(sectionFilter.filterType, sectionFilter.binding)
            if (closedSection == sectionFilter.filterType) {
                sectionFilter.binding.titleText.typeface = Typeface.DEFAULT
                sectionFilter.binding.container.setImageResource(R.drawable.ic_accordion_expand_24)
            }
        }
    }
}
