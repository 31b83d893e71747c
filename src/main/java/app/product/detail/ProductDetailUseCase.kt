package app.product.detail

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Observable
import store.model.StoreListProduct

interface ProductDetailUseCase: ViewModelContract {
    fun loadProduct(): Observable<StoreListProduct>
    /**
     * Call before loadProduct or retryLoad; both read the ids stored here.
     */
    fun setProductIds(productId: String, variantId: String?)
    fun retryLoad()

    /** Stores the ids and fetches the product, which loadProduct then delivers. */
    fun fetchProduct(productId: String, variantId: String?) {
        setProductIds(productId, variantId)
        retryLoad()
    }

    // The store screens load the product again, under the ids stored by fetchProduct, before they
    // select its SKU: the store selection screen as fetchCart, the store list screen as reset.
    fun fetchCart() = retryLoad()
    fun reset() = retryLoad()
}
