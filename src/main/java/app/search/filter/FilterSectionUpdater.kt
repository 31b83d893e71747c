package app.search.filter

import filter.FilterCategory

class FilterSectionUpdater(
    private val fragment: SearchFilterFragment
) : Function1<FilterCategory, Unit> {

    override fun invoke(category: FilterCategory) {
        // Refreshes the subtitle with the section's current expanded state.
        SearchFilterFragment.updateSectionSubtitle(
            fragment,
            category,
            fragment.findSection(category).isExpanded()
        )
    }

}
