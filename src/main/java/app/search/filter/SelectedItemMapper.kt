/*
 * Maps a Color2 to its name, and invoke narrows the declared nullable result to String.
 */
package app.search.filter

import app.banner.ProductAggregations2 as ProductAggregations

object SelectedItemMapper : Function1<ProductAggregations.Color2, String?> {
    override fun invoke(p1: ProductAggregations.Color2): String {
        return p1.name
    }

}
