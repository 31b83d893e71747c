package data.personalcheckout

import com.quamenix.data.personalcheckout.entity.PersonalCheckoutBasketRequest
import cp.b_2

interface BasketRepository {
  /**
   * Callers pass only the request body; the implementation supplies region and locale.
   */
  fun sendBasket(request: PersonalCheckoutBasketRequest): b_2
}
