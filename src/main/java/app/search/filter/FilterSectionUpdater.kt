package app.search.filter

import filter.FilterCategory

class FilterSectionUpdater(
    private val fragment: SearchFilterFragment
) : Function1<FilterCategory, Unit> {

    override fun invoke(category: FilterCategory) {
        // Refreshes the subtitle of the section's header.
        fragment.updateSectionSubtitle(category, fragment.findSectionHeader(category).binding)
    }

}
