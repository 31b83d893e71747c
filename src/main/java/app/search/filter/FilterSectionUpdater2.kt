/*
 * Takes a taxonomy list and passes it to the taxonomy cell for binding, along with the id of the
 * view model's selected subcategory.
 */
package app.search.filter

import app.banner.ProductAggregations2

class FilterSectionUpdater2(
    private val cell: ExpandableFilterCell?,
    private val fragment: SearchFilterDialogFragment
) : Function1<List<ProductAggregations2.Taxonomy>, Unit> {
    override fun invoke(p1: List<ProductAggregations2.Taxonomy>) {
        // Fails if cell is null or is not a TaxonomyFilterCell.
        val taxonomyCell = cell as TaxonomyFilterCell
        fragment.apply {
            taxonomyCell.bindSubCategoryOptions(
                searchFilterViewModel.selectedSubcategory?.id,
                p1
            )
        }
    }

}
