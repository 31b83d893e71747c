/*
 * Factory that rebuilds a fetchProductCount request for the captured basketId, handed to
 * retrySingle.
 */
package app.basket2

import io.reactivex.rxjava3.core.Single

internal class FetchBasketCall(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>,
    private val basketId: String?
) : () -> Single<*> {

    override fun invoke(): Single<*> {
        return repository.fetchProductCount(basketId)
    }
}
