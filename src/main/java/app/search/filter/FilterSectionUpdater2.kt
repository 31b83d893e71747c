package app.search.filter

class FilterSectionUpdater2(
    private val cell: ExpandableFilterCell?,
    private val fragment: SearchFilterDialogFragment
) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        // Throws ClassCastException if cell is null or is not a taxonomy section cell.
        val taxonomyCell = cell as FilterTaxonomySectionCell
        fragment.apply {
            taxonomyCell.bindSubCategoryOptions(
                searchFilterViewModel.selectedSubcategory?.id,
                p1
            )
        }
    }

}
