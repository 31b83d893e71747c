/*
 * Passes each ProductListBusinessModel to homeViewModel2.handleProductList and returns whatever
 * that call returns.
 */
package app.home

import app.banner.ProductListBusinessModel

internal class PrimaryResultLambda(private val homeViewModel2: HomeViewModel2) :
    Function1<ProductListBusinessModel, Any?> {
    override fun invoke(input: ProductListBusinessModel): Any? {
        return homeViewModel2.handleProductList(input)
    }
}
