package data.personalcheckout

import api.handleBffMaybeErrors
import com.quamenix.data.personalcheckout.entity.PersonalCheckoutBasketRequest
import cp.b_2
import jp.j_2

class BasketRepositoryImpl(
  private val remote: PersonalCheckoutBasketRemote
) : BasketRepository {
  override fun sendBasket(request: PersonalCheckoutBasketRequest): b_2 {
    // Region and locale are read again on every call, so a locale change applies to the next send.
    // Errors go through the remote's ErrorMapper.
    return j_2(
      remote.api.postBasket(remote.settings.region, remote.settings.locale, request)
        .handleBffMaybeErrors(remote.scheduler)
    )
  }
}
