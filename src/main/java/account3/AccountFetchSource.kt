/*
 * Bundles the account-fetch Retrofit API with the locale provider and error mapper that
 * AccountFetch reads.
 */
package account3

import api.client.ErrorMapper
import api.client.LocaleProvider
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable

internal class AccountFetchSource(
    internal val api: AccountFetchApi,
    internal val userSession: LocaleProvider,
    internal val settings: ErrorMapper
) {
    internal interface AccountFetchApi {
        /**
         * The path has no leading slash, so it resolves relative to the Retrofit base URL.
         */
        @GET("{brand}/{region}/accounts/user")
        fun fetchAccount(
            @Path("brand") brand: String,
            @Path("region") region: String
        ): Completable
    }
}
