/*
 * Binds a received subcategory taxonomy list into the fragment's subcategory filter cell, together
 * with the currently selected subcategory id. It then refreshes the subtitle of the shared
 * taxonomy section header.
 */
package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations
import filter.FilterCategory
import filter.FilterType

class SubcategoryListHandler(private val fragment: SearchFilterFragment):
  (List<ProductAggregations.Taxonomy>) -> Unit {
  override fun invoke(p1: List<ProductAggregations.Taxonomy>) {
    (fragment.findFilterItem(FilterType.SUBCATEGORY) as TaxonomyFilterCell).run {
      bindSubCategoryOptions(
        fragment.searchFilterViewModel.selectedSubcategory?.id,
        p1
      )
      fragment.updateSectionSubtitle(
        FilterCategory.TAXONOMY,
        fragment.findSectionHeader(
          FilterCategory.TAXONOMY
        ).binding
      )
    }
  }
}
