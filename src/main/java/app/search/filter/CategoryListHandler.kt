/*
 * Binds a received category taxonomy list into the fragment's category filter cell, together with
 * the currently selected category id, then refreshes the taxonomy section header's subtitle.
 */
package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations
import filter.FilterCategory
import filter.FilterType

class CategoryListHandler(private val fragment: SearchFilterFragment):
  (List<ProductAggregations.Taxonomy>) -> Unit {
  override fun invoke(p1: List<ProductAggregations.Taxonomy>) {
    (fragment.findFilterItem(FilterType.CATEGORY) as TaxonomyFilterCell).run {
      bindCategoryOptions(
        fragment.searchFilterViewModel.selectedCategory?.id,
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
