package app.flow

import app.config2.SingletonHolder
import app.productdetail.ProductDetailRepository
import viewmodel.UseCaseViewModel

/**
 * Only exposes event streams and a loading flag, with no logic of its own.
 */
class StoreInventoryViewModel(
    private val productUseCase: ProductDetailRepository
) : UseCaseViewModel(productUseCase) {

    val actionState = zp.b_2<SingletonHolder>()
    val basketState = zp.b_2<SingletonHolder>()
    val loadingState = c1.n_2(false)
}
