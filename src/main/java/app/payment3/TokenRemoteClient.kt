/*
 * Pairs a Retrofit token service with an ErrorMapper. The service posts the grant type, code and
 * redirect URI as query parameters.
 */
package app.payment3

import api.client.ErrorMapper
import app.paymentmodel.TokenResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

class TokenRemoteClient(
    val api: TokenService,
    val cache: ErrorMapper
) {
    interface TokenService {
        /**
         * The leading slash makes the path absolute, so it replaces any path on the base URL
         * instead of being appended to it.
         */
        @POST("/token")
        fun requestToken(
            @HeaderMap headers: Map<String, String>,
            @Query("grant_type") grantType: String,
            @Query("code") code: String,
            @Query("redirect_uri") redirectUri: String
        ): Single<Result<TokenResponse>>
    }
}
