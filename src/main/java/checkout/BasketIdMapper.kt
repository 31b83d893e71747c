/*
 * Wraps a basket id unchanged in a Single so that flatMap can take it.
 */
package checkout

import io.reactivex.rxjava3.core.Single

object BasketIdMapper : (String) -> Single<String>{
    override fun invoke(basketId: String): Single<String> {
        return Single.just(basketId)
    }
}
