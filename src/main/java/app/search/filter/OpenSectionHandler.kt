/*
 * Handles a section opening, accordion style: the matching section gets a bold title and the
 * collapse icon, while every other section has its subtitle refreshed and its expandable layout
 * collapsed.
 */
package app.search.filter

import android.graphics.Typeface
import com.dorritor.sg.catalogue.R
import filter.FilterCategory
import timber.log.Timber

internal class OpenSectionHandler(private val fragment: SearchFilterFragment) :
    (FilterCategory) -> Unit {

    override fun invoke(openSection: FilterCategory) {
        Timber.d("Open $openSection")
        val openSectionFilters = fragment.sectionFilters
        openSectionFilters.forEach { sectionFilter ->
            if (openSection == sectionFilter.filterType) {
                sectionFilter.binding.titleText.typeface = Typeface.DEFAULT_BOLD
                sectionFilter.binding.container.setImageResource(R.drawable.ic_accordion_collapse_24)
            }

            // Every non-matching section is collapsed here, so only the opened one can stay
            // expanded.
            if (openSection != sectionFilter.filterType) {
                fragment.updateSectionSubtitle(sectionFilter.filterType, sectionFilter.binding)
                sectionFilter.section.binding.expandableLayout.setExpanded(false)
            }

        }
    }
}
