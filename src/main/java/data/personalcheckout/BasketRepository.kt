/*
 * Declares sending a personal-checkout basket as a Completable that carries only success or error.
 */
package data.personalcheckout

import com.quamenix.data.personalcheckout.entity.PersonalCheckoutBasketRequest
import io.reactivex.rxjava3.core.Completable

interface BasketRepository {
  fun sendBasket(request: PersonalCheckoutBasketRequest): Completable
}
