/*
 * Maps an aggregation Entry to its value, as a plain function object.
 */
package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations

object EntryValueMapper : Function1<ProductAggregations.Entry, Any?> {
    override fun invoke(p1: ProductAggregations.Entry): Any? {
        return p1.value
    }

}
