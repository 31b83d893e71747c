/*
 * Predicate that matches a taxonomy whose id equals the given type id; a null type id matches
 * nothing.
 */
package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations

class ExtraTypeIdMatcher(private val typeId: Int?) : (ProductAggregations.Taxonomy) -> Boolean {
  override fun invoke(taxonomy: ProductAggregations.Taxonomy): Boolean {
    return typeId?.equals(taxonomy.id) ?: false
  }
}
