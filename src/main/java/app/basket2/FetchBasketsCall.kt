/*
 * Factory handed to retryCompletable that rebuilds the fetchBaskets request.
 */
package app.basket2

import io.reactivex.rxjava3.core.Completable

internal class FetchBasketsCall(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>
) : () -> Completable {

    override fun invoke(): Completable = repository.fetchBaskets()
}
