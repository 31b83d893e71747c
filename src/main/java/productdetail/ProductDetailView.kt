package productdetail

import app.catalogue.model2.ViewModelContract
import cp.j_2
import productdetail.model.ProductDetail

/**
 * Callers must set the product ids before observing or loading.
 */
interface ProductDetailView : ViewModelContract {

    fun observeProduct(): j_2<ProductDetail>

    fun setProductIds(productId: String, recommendationId: String?)

    fun loadProduct()
}
