/*
 * Declares the product detail view model's operations: store the product and recommendation ids,
 * observe the product detail stream, and request a load.
 */
package productdetail

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Observable
import productdetail.ProductDetailBusinessModel as ProductDetail

interface ProductDetailView : ViewModelContract {

    fun observeProduct(): Observable<ProductDetail>

    fun setProductIds(productId: String, recommendationId: String?)

    fun loadProduct()
}
