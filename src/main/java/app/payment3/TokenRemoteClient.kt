package app.payment3

import app.network.ResultMapper
import app.paymentmodel.TokenResponse

class TokenRemoteClient(
    val api: TokenService,
    val cache: ResultMapper
) {
    /**
     * Parameter names match an OAuth authorization-code exchange: grant_type, code and
     * redirect_uri.
     */
    interface TokenService {
        @gs.o_2("/token")
        fun requestToken(
            @gs.j_2 headers: Map<String, String>,
            @gs.t("grant_type") grantType: String,
            @gs.t("code") code: String,
            @gs.t("redirect_uri") redirectUri: String
        ): cp.p_2<es.d_2<TokenResponse>>
    }
}
