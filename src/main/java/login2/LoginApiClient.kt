/*
 * Holds the Retrofit login service together with the LocaleProvider and ErrorMapper used when
 * calling it.
 */
package login2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.login.entity.Login
import com.quamenix.data.login.entity.LoginPost
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class LoginApiClient(val service: LoginService,
                     val storage: LocaleProvider,
                     val cache: ErrorMapper) {

  interface LoginService {
    /**
     * Brand and region are substituted into the path; the Result wrapper holds an HTTP failure or
     * an I/O error as a value instead of failing the Single.
     */
    @POST("{brand}/{region}/accounts/login")
    fun postLogin(
        @Path("brand") brand: String,
        @Path("region") region: String,
        @Body post: LoginPost): Single<Result<Login>>
  }
}
