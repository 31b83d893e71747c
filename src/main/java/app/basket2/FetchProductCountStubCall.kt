/*
 * Factory handed to retryCompletable that rebuilds the refreshProductCount request.
 */
package app.basket2

import io.reactivex.rxjava3.core.Completable

internal class FetchProductCountStubCall(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>
) : () -> Completable {

    override fun invoke(): Completable = repository.refreshProductCount()
}
