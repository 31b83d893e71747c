package app.product.detail

import app.catalogue.model2.ViewModelContract
import cp.j_2
import store.model.StoreListProduct

interface ProductDetailUseCase: ViewModelContract {
    fun loadProduct(): j_2<StoreListProduct>
    /**
     * Call before loadProduct or retryLoad; both read the ids stored here.
     */
    fun setProductIds(productId: String, variantId: String?)
    fun retryLoad()
}
