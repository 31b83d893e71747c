package login2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.login.entity.Login
import com.quamenix.data.login.entity.LoginPost
import cp.p_2
import es.d_2
import gs.a_2
import gs.o_2
import gs.s_2

/**
 * Holds the service together with the locale and error helpers that the repository applies around
 * each request.
 */
class LoginApiClient(val service: LoginService,
                     val storage: LocaleProvider,
                     val cache: ErrorMapper) {

  interface LoginService {
    /**
     * {brand} and {region} in the path match the names on the brand and region parameters.
     */
    @o_2("{brand}/{region}/accounts/login")
    fun postLogin(
        @s_2("brand") brand: String,
        @s_2("region") region: String,
        @a_2 post: LoginPost): p_2<d_2<Login>>
  }
}
