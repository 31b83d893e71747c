/*
 * Posts the basket through the remote's API with the remote's region and locale, then passes the
 * reply through the remote's error mapper.
 */
package data.personalcheckout

import api.client.handleBffMaybeErrors
import com.quamenix.data.personalcheckout.entity.PersonalCheckoutBasketRequest
import io.reactivex.rxjava3.core.Completable

class BasketRepositoryImpl(
  private val remote: PersonalCheckoutBasketRemote
) : BasketRepository {
  override fun sendBasket(request: PersonalCheckoutBasketRequest): Completable {
    // ignoreElement discards the reply body.
    return remote.api.postBasket(remote.settings.region, remote.settings.locale, request)
        .handleBffMaybeErrors(remote.errorMapper).ignoreElement()
  }
}
