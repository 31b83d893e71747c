package data.personalcheckout

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.personalcheckout.entity.PersonalCheckoutBasketRequest
import com.quamenix.data.personalcheckout.entity.PersonalCheckoutBasketResponse
import cp.p_2
import es.d_2
import gs.a_2
import gs.o_2
import gs.s_2

class PersonalCheckoutBasketRemote(
  val api: PersonalCheckoutBasketApi,
  val settings: LocaleProvider,
  val scheduler: ErrorMapper
) {

  interface PersonalCheckoutBasketApi {
    /**
     * Region and locale are passed separately on each call, and their argument names must match
     * the {region} and {locale} placeholders.
     */
    @o_2("{region}/api/native-app/v5/{locale}/baskets/personal-checkout/mine/l3s")
    fun postBasket(
      @s_2("region") region: String,
      @s_2("locale") locale: String,
      @a_2 body: PersonalCheckoutBasketRequest
    ): p_2<d_2<PersonalCheckoutBasketResponse>>
  }

}
