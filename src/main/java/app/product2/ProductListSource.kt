/*
 * Extends ProductRepository with an account recommendations fetch and a favorite-marked product
 * stream.
 */
package app.product2

import app.banner.ProductListBusinessModel
import io.reactivex.rxjava3.core.Observable

interface ProductListSource : ProductRepository {
    fun fetchAccountProducts()
    fun observeProductListWithFavorites(): Observable<ProductListBusinessModel>
}
