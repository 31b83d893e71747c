/*
 * Returns a product list's aggregations, throwing IllegalStateException when they are null, which
 * errors the stream it maps.
 */
package app.product2

import app.banner.ProductAggregations2
import app.banner.ProductListBusinessModel

internal object RequireAggregations : (ProductListBusinessModel) -> ProductAggregations2 {
    override fun invoke(arg1: ProductListBusinessModel): ProductAggregations2 =
        arg1.aggregations ?: error("Required value was null.")
}
