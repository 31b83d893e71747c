/*
 * Takes the nullable MomentSelectorEntry list from the first slot of a pair and discards the
 * second value.
 */
package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations

object SecondValueSelector : Function1<Pair<List<ProductAggregations.MomentSelectorEntry>?, Any>, List<ProductAggregations.MomentSelectorEntry>?> {
    override fun invoke(p1: Pair<List<ProductAggregations.MomentSelectorEntry>?, Any>): List<ProductAggregations.MomentSelectorEntry>? {
        return p1.first
    }

}
