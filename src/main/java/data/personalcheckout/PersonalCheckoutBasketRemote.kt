/*
 * Bundles the Retrofit basket API with the locale settings and error mapper, so one object carries
 * everything a basket post needs.
 */
package data.personalcheckout

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.personalcheckout.entity.PersonalCheckoutBasketRequest
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.personalcheckout.entity.PersonalCheckoutBasketResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class PersonalCheckoutBasketRemote(
  val api: PersonalCheckoutBasketApi,
  val settings: LocaleProvider,
  val errorMapper: ErrorMapper
) {

  interface PersonalCheckoutBasketApi {
    /**
     * region and locale fill the path segments, and the request is sent as the body. Result turns
     * both HTTP and network failures into emitted values rather than stream errors.
     */
    @POST("{region}/api/native-app/v5/{locale}/baskets/personal-checkout/mine/l3s")
    fun postBasket(
      @Path("region") region: String,
      @Path("locale") locale: String,
      @Body body: PersonalCheckoutBasketRequest
    ): Single<Result<SPAResponseT<PersonalCheckoutBasketResponse>>>
  }

}
